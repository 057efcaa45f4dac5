/*
 * Builds AllExpertsFeedApiImpl instances by constructor injection. get() resolves a
 * ConnectionRepository and an ExpertsFeedFactory from the two stored providers and passes them to
 * newInstance. No module method is involved, and the arguments get no null check.
 */
package com.obvodor.obvodor.feeds.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.obvodor.feeds.feedfactory.ExpertsFeedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllExpertsFeedApiImpl_Factory implements Factory<AllExpertsFeedApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ExpertsFeedFactory> expertsFeedFactoryProvider;

  public AllExpertsFeedApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ExpertsFeedFactory> expertsFeedFactoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.expertsFeedFactoryProvider = expertsFeedFactoryProvider;
  }

  @Override
  public AllExpertsFeedApiImpl get() {
    // Providers are read in constructor parameter order. Each get() resolves both and yields a
    // fresh AllExpertsFeedApiImpl, since newInstance always calls new.
    return newInstance(connectionRepositoryProvider.get(), expertsFeedFactoryProvider.get());
  }

  public static AllExpertsFeedApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ExpertsFeedFactory> expertsFeedFactoryProvider) {
    return new AllExpertsFeedApiImpl_Factory(connectionRepositoryProvider, expertsFeedFactoryProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, which bypasses the
   * providers entirely.
   */
  public static AllExpertsFeedApiImpl newInstance(ConnectionRepository connectionRepository,
      ExpertsFeedFactory expertsFeedFactory) {
    return new AllExpertsFeedApiImpl(connectionRepository, expertsFeedFactory);
  }
}
