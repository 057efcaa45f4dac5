/*
 * Supplies the EmojiDatabase for injection from a Context. get() pulls the context from its
 * provider and passes it to the static providesEmojiDatabase, which calls EmojiModule and throws
 * on a null result. The qualifier metadata records that the context it expects is the
 * ApplicationContext-qualified one, not an activity or fragment context.
 */
package com.obvodor.healing.emojis.di;

import android.content.Context;

import com.obvodor.healing.emojis.data.EmojiDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EmojiModule_ProvidesEmojiDatabaseFactory implements Factory<EmojiDatabase> {
  private final Provider<Context> contextProvider;

  public EmojiModule_ProvidesEmojiDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmojiDatabase get() {
    // The context is fetched only when a database is requested, not when the factory is built.
    return providesEmojiDatabase(contextProvider.get());
  }

  public static EmojiModule_ProvidesEmojiDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new EmojiModule_ProvidesEmojiDatabaseFactory(contextProvider);
  }

  public static EmojiDatabase providesEmojiDatabase(Context context) {
    // A null database from the module is turned into an immediate exception here instead of
    // surfacing later in a DAO call.
    return Preconditions.checkNotNullFromProvides(EmojiModule.INSTANCE.providesEmojiDatabase(context));
  }
}
