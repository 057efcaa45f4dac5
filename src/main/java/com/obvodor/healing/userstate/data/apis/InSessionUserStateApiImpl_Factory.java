/*
 * Builds InSessionUserStateApiImpl instances for Dagger from a single ConnectionRepository
 * provider. That provider is resolved only when get is called, and its value is passed straight to
 * the constructor through newInstance. The scope metadata names no scope and get never caches, so
 * every call produces a separate instance, each holding whatever connection repository the
 * provider returns at that moment.
 */
package com.obvodor.healing.userstate.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InSessionUserStateApiImpl_Factory implements Factory<InSessionUserStateApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public InSessionUserStateApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public InSessionUserStateApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static InSessionUserStateApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new InSessionUserStateApiImpl_Factory(connectionRepositoryProvider);
  }

  public static InSessionUserStateApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new InSessionUserStateApiImpl(connectionRepository);
  }
}
