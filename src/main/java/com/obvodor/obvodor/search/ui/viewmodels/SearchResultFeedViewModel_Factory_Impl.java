/*
 * Adapts SearchResultFeedViewModel_Factory to the view model's own Factory interface, so callers
 * pass only the query through create. Each call forwards to the delegate's get, which resolves
 * both repositories and returns a new view model.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultFeedViewModel_Factory_Impl implements SearchResultFeedViewModel.Factory {
  private final SearchResultFeedViewModel_Factory delegateFactory;

  public SearchResultFeedViewModel_Factory_Impl(SearchResultFeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchResultFeedViewModel create(String searchQuery) {
    return delegateFactory.get(searchQuery);
  }

  // Both static methods wrap one new adapter in an InstanceFactory, so every get on the returned
  // provider yields that same adapter. Only the declared provider type differs.
  public static javax.inject.Provider<SearchResultFeedViewModel.Factory> create(
      SearchResultFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultFeedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchResultFeedViewModel.Factory> createFactoryProvider(
      SearchResultFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultFeedViewModel_Factory_Impl(delegateFactory));
  }
}
