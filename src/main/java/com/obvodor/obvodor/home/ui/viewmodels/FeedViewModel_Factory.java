/*
 * Builds FeedViewModel objects that need a Bundle known only at request time, in addition to two
 * injected dependencies. The content repository and the cache come from stored providers, while
 * the caller passes the Bundle into get. This class does not implement Factory, so it is reached
 * through FeedViewModel_FeedViewModelFactory_Impl rather than used as a plain provider.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import android.os.Bundle;

import com.obvodor.obvodor.home.data.cache.ObvoDorCache;
import com.obvodor.obvodor.home.data.repos.ObvoDorContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedViewModel_Factory {
  private final Provider<ObvoDorContentRepository> obvoDorContentRepositoryProvider;

  private final Provider<ObvoDorCache> obvoDorCacheProvider;

  public FeedViewModel_Factory(Provider<ObvoDorContentRepository> obvoDorContentRepositoryProvider,
      Provider<ObvoDorCache> obvoDorCacheProvider) {
    this.obvoDorContentRepositoryProvider = obvoDorContentRepositoryProvider;
    this.obvoDorCacheProvider = obvoDorCacheProvider;
  }

  /**
   * Each call pulls the repository and the cache from their providers and passes the caller's
   * Bundle straight through to the constructor.
   */
  public FeedViewModel get(Bundle savedStateHandle) {
    return newInstance(obvoDorContentRepositoryProvider.get(), obvoDorCacheProvider.get(), savedStateHandle);
  }

  public static FeedViewModel_Factory create(
      Provider<ObvoDorContentRepository> obvoDorContentRepositoryProvider,
      Provider<ObvoDorCache> obvoDorCacheProvider) {
    return new FeedViewModel_Factory(obvoDorContentRepositoryProvider, obvoDorCacheProvider);
  }

  public static FeedViewModel newInstance(ObvoDorContentRepository obvoDorContentRepository,
      ObvoDorCache obvoDorCache, Bundle savedStateHandle) {
    return new FeedViewModel(obvoDorContentRepository, obvoDorCache, savedStateHandle);
  }
}
