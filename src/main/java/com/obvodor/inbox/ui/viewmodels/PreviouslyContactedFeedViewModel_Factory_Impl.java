/*
 * Adapts the generated factory to the PreviouslyContactedFeedViewModel.Factory interface, so code
 * holding that interface can pass an InboxFeedFilter and get a new view model. Each static method
 * builds one adapter and wraps it in InstanceFactory, giving a provider that returns that same
 * adapter on every get.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.models.InboxFeedFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PreviouslyContactedFeedViewModel_Factory_Impl implements PreviouslyContactedFeedViewModel.Factory {
  private final PreviouslyContactedFeedViewModel_Factory delegateFactory;

  public PreviouslyContactedFeedViewModel_Factory_Impl(
      PreviouslyContactedFeedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the filter unchanged to the delegate's get, which fills in the repository.
   */
  @Override
  public PreviouslyContactedFeedViewModel create(InboxFeedFilter inboxFeedFilter) {
    return delegateFactory.get(inboxFeedFilter);
  }

  public static javax.inject.Provider<PreviouslyContactedFeedViewModel.Factory> create(
      PreviouslyContactedFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PreviouslyContactedFeedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider; each call builds a separate adapter.
   */
  public static dagger.internal.Provider<PreviouslyContactedFeedViewModel.Factory> createFactoryProvider(
      PreviouslyContactedFeedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PreviouslyContactedFeedViewModel_Factory_Impl(delegateFactory));
  }
}
