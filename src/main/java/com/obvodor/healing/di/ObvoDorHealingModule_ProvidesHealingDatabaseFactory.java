/*
 * Supplies the HealingDatabase. get() takes a Context from its provider and passes it to
 * ObvoDorHealingModule.INSTANCE.providesHealingDatabase, rejecting a null result.
 */
package com.obvodor.healing.di;

import android.content.Context;

import com.obvodor.healing.database.HealingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only scope metadata; this class keeps no database between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorHealingModule_ProvidesHealingDatabaseFactory implements Factory<HealingDatabase> {
  // Application-qualified Context, resolved only when get() runs.
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesHealingDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HealingDatabase get() {
    return providesHealingDatabase(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesHealingDatabaseFactory create(
      Provider<Context> contextProvider) {
    // Stores the provider without resolving it, so no database work happens here.
    return new ObvoDorHealingModule_ProvidesHealingDatabaseFactory(contextProvider);
  }

  public static HealingDatabase providesHealingDatabase(Context context) {
    // A null database from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesHealingDatabase(context));
  }
}
