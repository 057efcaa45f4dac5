/*
 * Builds SearchFeedApiImpl from the same two dependencies the all-experts feed factory uses: a
 * ConnectionRepository and an ExpertsFeedFactory, each resolved from its provider when get() runs.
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
public final class SearchFeedApiImpl_Factory implements Factory<SearchFeedApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ExpertsFeedFactory> expertsFeedFactoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing. Any cost of building the
   * dependencies is deferred until get() is called.
   */
  public SearchFeedApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ExpertsFeedFactory> expertsFeedFactoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.expertsFeedFactoryProvider = expertsFeedFactoryProvider;
  }

  @Override
  public SearchFeedApiImpl get() {
    // Every call returns a new SearchFeedApiImpl. The argument order must match the constructor's,
    // with the connection repository first.
    return newInstance(connectionRepositoryProvider.get(), expertsFeedFactoryProvider.get());
  }

  public static SearchFeedApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ExpertsFeedFactory> expertsFeedFactoryProvider) {
    return new SearchFeedApiImpl_Factory(connectionRepositoryProvider, expertsFeedFactoryProvider);
  }

  public static SearchFeedApiImpl newInstance(ConnectionRepository connectionRepository,
      ExpertsFeedFactory expertsFeedFactory) {
    return new SearchFeedApiImpl(connectionRepository, expertsFeedFactory);
  }
}
