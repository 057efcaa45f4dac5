/*
 * Supplies the EmojiDao for injection: get() asks the database provider for an EmojiDatabase and
 * hands it to the static providesEmojiDao. That method calls the shared EmojiModule instance and
 * rejects a null result. The Singleton scope annotation is only metadata, and nothing here caches,
 * so each get() call goes through the module again.
 */
package com.obvodor.healing.emojis.di;

import com.obvodor.healing.emojis.data.EmojiDao;
import com.obvodor.healing.emojis.data.EmojiDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EmojiModule_ProvidesEmojiDaoFactory implements Factory<EmojiDao> {
  private final Provider<EmojiDatabase> emojiDatabaseProvider;

  public EmojiModule_ProvidesEmojiDaoFactory(Provider<EmojiDatabase> emojiDatabaseProvider) {
    this.emojiDatabaseProvider = emojiDatabaseProvider;
  }

  @Override
  public EmojiDao get() {
    // The database is resolved on every call, so that provider's own scoping decides whether all
    // DAOs come from one database.
    return providesEmojiDao(emojiDatabaseProvider.get());
  }

  public static EmojiModule_ProvidesEmojiDaoFactory create(
      Provider<EmojiDatabase> emojiDatabaseProvider) {
    return new EmojiModule_ProvidesEmojiDaoFactory(emojiDatabaseProvider);
  }

  public static EmojiDao providesEmojiDao(EmojiDatabase emojiDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so a missing DAO fails at
    // injection time rather than at its first query.
    return Preconditions.checkNotNullFromProvides(EmojiModule.INSTANCE.providesEmojiDao(emojiDatabase));
  }
}
