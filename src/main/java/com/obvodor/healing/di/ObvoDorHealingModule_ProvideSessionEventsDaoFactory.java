/*
 * Yields a SessionEventsDao from a HealingDatabase. get() resolves the database provider, then the
 * static helper calls ObvoDorHealingModule.INSTANCE.provideSessionEventsDao and refuses a null
 * result.
 */
package com.obvodor.healing.di;

import com.obvodor.healing.database.HealingDatabase;
import com.obvodor.healing.database.dao.SessionEventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as scope metadata only. No DAO is kept by this class between calls.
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
public final class ObvoDorHealingModule_ProvideSessionEventsDaoFactory implements Factory<SessionEventsDao> {
  private final Provider<HealingDatabase> healingDatabaseProvider;

  public ObvoDorHealingModule_ProvideSessionEventsDaoFactory(
      Provider<HealingDatabase> healingDatabaseProvider) {
    this.healingDatabaseProvider = healingDatabaseProvider;
  }

  @Override
  public SessionEventsDao get() {
    // The provider is consulted on each call, so the database is fetched afresh every time.
    return provideSessionEventsDao(healingDatabaseProvider.get());
  }

  public static ObvoDorHealingModule_ProvideSessionEventsDaoFactory create(
      Provider<HealingDatabase> healingDatabaseProvider) {
    // Stores the provider without calling it, exactly as the constructor does.
    return new ObvoDorHealingModule_ProvideSessionEventsDaoFactory(healingDatabaseProvider);
  }

  public static SessionEventsDao provideSessionEventsDao(HealingDatabase healingDatabase) {
    // Throws NullPointerException if the module yields null, so injected fields never hold null.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.provideSessionEventsDao(healingDatabase));
  }
}
