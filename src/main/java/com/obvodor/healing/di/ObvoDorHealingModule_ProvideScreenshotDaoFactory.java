/*
 * Yields a ScreenshotDao built from a HealingDatabase. get() pulls the database from its provider
 * and delegates to the static helper, which calls
 * ObvoDorHealingModule.INSTANCE.provideScreenshotDao.
 */
package com.obvodor.healing.di;

import com.obvodor.healing.database.HealingDatabase;
import com.obvodor.healing.database.dao.ScreenshotDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. This class holds no instance, so each get() asks the
 * module anew.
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
public final class ObvoDorHealingModule_ProvideScreenshotDaoFactory implements Factory<ScreenshotDao> {
  private final Provider<HealingDatabase> healingDatabaseProvider;

  public ObvoDorHealingModule_ProvideScreenshotDaoFactory(
      Provider<HealingDatabase> healingDatabaseProvider) {
    this.healingDatabaseProvider = healingDatabaseProvider;
  }

  @Override
  public ScreenshotDao get() {
    return provideScreenshotDao(healingDatabaseProvider.get());
  }

  // Same as the constructor: it only stores the provider and never calls it, so creating the
  // factory opens no database.
  public static ObvoDorHealingModule_ProvideScreenshotDaoFactory create(
      Provider<HealingDatabase> healingDatabaseProvider) {
    return new ObvoDorHealingModule_ProvideScreenshotDaoFactory(healingDatabaseProvider);
  }

  // Usable directly with an existing HealingDatabase when no provider is at hand.
  public static ScreenshotDao provideScreenshotDao(HealingDatabase healingDatabase) {
    // A null return from ObvoDorHealingModule is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.provideScreenshotDao(healingDatabase));
  }
}
