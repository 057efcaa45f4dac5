/*
 * Adapts the feed factory to the InboxFeedFragmentViewModel.Factory interface by forwarding
 * create(filter) to delegateFactory.get(filter). Both static methods wrap a single new adapter in
 * an InstanceFactory, so the returned provider hands out that same adapter on every call. They
 * differ only in whether the result is typed as Dagger's Provider or as javax.inject.Provider.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.models.InboxFeedFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class InboxFeedFragmentViewModel_Factory_Impl implements InboxFeedFragmentViewModel.Factory {
  private final InboxFeedFragmentViewModel_Factory delegateFactory;

  public InboxFeedFragmentViewModel_Factory_Impl(InboxFeedFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InboxFeedFragmentViewModel create(InboxFeedFilter filter) {
    // Each call builds a fresh view model for the given filter. No instance is reused across
    // calls.
    return delegateFactory.get(filter);
  }

  public static Provider<InboxFeedFragmentViewModel.Factory> createFactoryProvider(
      InboxFeedFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InboxFeedFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<InboxFeedFragmentViewModel.Factory> create(
      InboxFeedFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InboxFeedFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
