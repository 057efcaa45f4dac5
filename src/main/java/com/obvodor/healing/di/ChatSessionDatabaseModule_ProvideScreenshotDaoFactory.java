/*
 * Supplies a ChatSessionMessageDao for injection. get() pulls a ChatSessionDatabase from the
 * stored provider and hands it to ChatSessionDatabaseModule.INSTANCE.provideScreenshotDao, then
 * rejects a null result.
 */
package com.obvodor.healing.di;

import com.obvodor.healing.database.ChatSessionDatabase;
import com.obvodor.healing.database.dao.ChatSessionMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata. get() keeps no cached DAO, so one shared
 * instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatSessionDatabaseModule_ProvideScreenshotDaoFactory implements Factory<ChatSessionMessageDao> {
  private final Provider<ChatSessionDatabase> chatSessionDatabaseProvider;

  public ChatSessionDatabaseModule_ProvideScreenshotDaoFactory(
      Provider<ChatSessionDatabase> chatSessionDatabaseProvider) {
    this.chatSessionDatabaseProvider = chatSessionDatabaseProvider;
  }

  @Override
  public ChatSessionMessageDao get() {
    // The database provider is asked again on every call, before the module method runs.
    return provideScreenshotDao(chatSessionDatabaseProvider.get());
  }

  public static ChatSessionDatabaseModule_ProvideScreenshotDaoFactory create(
      Provider<ChatSessionDatabase> chatSessionDatabaseProvider) {
    return new ChatSessionDatabaseModule_ProvideScreenshotDaoFactory(chatSessionDatabaseProvider);
  }

  public static ChatSessionMessageDao provideScreenshotDao(ChatSessionDatabase chatSessionDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(ChatSessionDatabaseModule.INSTANCE.provideScreenshotDao(chatSessionDatabase));
  }
}
