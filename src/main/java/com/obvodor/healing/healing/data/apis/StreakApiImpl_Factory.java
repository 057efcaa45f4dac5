/*
 * Dagger factory that yields a new StreakApiImpl for each get() call, built from whatever
 * ConnectionRepository its stored provider returns at that moment.
 */
package com.obvodor.healing.healing.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, so this factory keeps no single instance and each get()
 * constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakApiImpl_Factory implements Factory<StreakApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public StreakApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public StreakApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static StreakApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new StreakApiImpl_Factory(connectionRepositoryProvider);
  }

  public static StreakApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new StreakApiImpl(connectionRepository);
  }
}
