/*
 * Adapts AllExpertFeedViewModel_Factory to the AllExpertFeedViewModel.Factory interface, so
 * callers pass a category to create and receive a new view model from the delegate.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AllExpertFeedViewModel_Factory_Impl implements AllExpertFeedViewModel.Factory {
  private final AllExpertFeedViewModel_Factory delegateFactory;

  public AllExpertFeedViewModel_Factory_Impl(AllExpertFeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllExpertFeedViewModel create(String category) {
    return delegateFactory.get(category);
  }

  /**
   * This and createFactoryProvider build the same wrapper and differ only in the declared Provider
   * type they return, javax.inject here and dagger.internal below.
   */
  public static javax.inject.Provider<AllExpertFeedViewModel.Factory> create(
      AllExpertFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllExpertFeedViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AllExpertFeedViewModel.Factory> createFactoryProvider(
      AllExpertFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllExpertFeedViewModel_Factory_Impl(delegateFactory));
  }
}
