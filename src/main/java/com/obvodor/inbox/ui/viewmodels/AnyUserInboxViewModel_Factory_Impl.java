/*
 * Adapts AnyUserInboxViewModel_Factory to the view model's Factory interface, so callers create a
 * view model by passing an InboxUserModel; create(model) forwards directly to the delegate's
 * get(model). The two static methods each wrap a new adapter in InstanceFactory, one returned as a
 * javax.inject.Provider and one as a dagger Provider, and each returns the same adapter on every
 * get().
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.models.InboxUserModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AnyUserInboxViewModel_Factory_Impl implements AnyUserInboxViewModel.Factory {
  private final AnyUserInboxViewModel_Factory delegateFactory;

  public AnyUserInboxViewModel_Factory_Impl(AnyUserInboxViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnyUserInboxViewModel create(InboxUserModel inboxUserModel) {
    return delegateFactory.get(inboxUserModel);
  }

  /**
   * Both static methods build the same adapter and differ only in the Provider type they return.
   */
  public static javax.inject.Provider<AnyUserInboxViewModel.Factory> create(
      AnyUserInboxViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserInboxViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AnyUserInboxViewModel.Factory> createFactoryProvider(
      AnyUserInboxViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnyUserInboxViewModel_Factory_Impl(delegateFactory));
  }
}
