/*
 * Yields a SessionDataDao: get() obtains a HealingDatabase from the stored provider and passes it
 * to ObvoDorHealingModule.INSTANCE.provideSessionDataDao, which is null-checked.
 */
package com.obvodor.healing.di;

import com.obvodor.healing.database.HealingDatabase;
import com.obvodor.healing.database.dao.SessionDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Singleton scope is recorded here. The factory itself caches nothing.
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
public final class ObvoDorHealingModule_ProvideSessionDataDaoFactory implements Factory<SessionDataDao> {
  // Resolved lazily, only inside get(), never at construction.
  private final Provider<HealingDatabase> healingDatabaseProvider;

  public ObvoDorHealingModule_ProvideSessionDataDaoFactory(
      Provider<HealingDatabase> healingDatabaseProvider) {
    this.healingDatabaseProvider = healingDatabaseProvider;
  }

  @Override
  public SessionDataDao get() {
    // Every call fetches the database and invokes the module method again.
    return provideSessionDataDao(healingDatabaseProvider.get());
  }

  public static ObvoDorHealingModule_ProvideSessionDataDaoFactory create(
      Provider<HealingDatabase> healingDatabaseProvider) {
    return new ObvoDorHealingModule_ProvideSessionDataDaoFactory(healingDatabaseProvider);
  }

  public static SessionDataDao provideSessionDataDao(HealingDatabase healingDatabase) {
    // A null DAO from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.provideSessionDataDao(healingDatabase));
  }
}
