/*
 * Supplies the ChatSessionDatabase for injection. get() takes a Context from its provider, passes
 * it to ChatSessionDatabaseModule.INSTANCE.providesChatSessionDatabase and null-checks what comes
 * back.
 */
package com.obvodor.healing.di;

import android.content.Context;

import com.obvodor.healing.database.ChatSessionDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatSessionDatabaseModule_ProvidesChatSessionDatabaseFactory implements Factory<ChatSessionDatabase> {
  private final Provider<Context> contextProvider;

  public ChatSessionDatabaseModule_ProvidesChatSessionDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSessionDatabase get() {
    // Nothing is stored between calls: each get() fetches the Context and runs the module method
    // again.
    return providesChatSessionDatabase(contextProvider.get());
  }

  public static ChatSessionDatabaseModule_ProvidesChatSessionDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ChatSessionDatabaseModule_ProvidesChatSessionDatabaseFactory(contextProvider);
  }

  // Callers that already hold a Context can use this without a provider. A null from the module
  // ends in NullPointerException.
  public static ChatSessionDatabase providesChatSessionDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ChatSessionDatabaseModule.INSTANCE.providesChatSessionDatabase(context));
  }
}
