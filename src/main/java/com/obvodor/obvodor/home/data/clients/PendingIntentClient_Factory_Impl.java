/*
 * Exposes PendingIntentClient_Factory through the PendingIntentClient.Factory interface by
 * forwarding create(listener) to the delegate's get(listener). The two static methods each wrap a
 * new adapter in an InstanceFactory. One returns it as a dagger.internal.Provider and the other as
 * a javax.inject.Provider.
 */
package com.obvodor.obvodor.home.data.clients;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PendingIntentClient_Factory_Impl implements PendingIntentClient.Factory {
  private final PendingIntentClient_Factory delegateFactory;

  public PendingIntentClient_Factory_Impl(PendingIntentClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<PendingIntentClient.Factory> createFactoryProvider(
      PendingIntentClient_Factory delegateFactory) {
    return InstanceFactory.create(new PendingIntentClient_Factory_Impl(delegateFactory));
  }

  @Override
  public PendingIntentClient create(PendingIntentListener listener) {
    // The listener is forwarded unchanged, and the delegate resolves the graph dependencies
    // itself.
    return delegateFactory.get(listener);
  }

  /**
   * This does the same as createFactoryProvider but is typed as javax.inject.Provider, for callers
   * that use that interface.
   */
  public static javax.inject.Provider<PendingIntentClient.Factory> create(
      PendingIntentClient_Factory delegateFactory) {
    return InstanceFactory.create(new PendingIntentClient_Factory_Impl(delegateFactory));
  }
}
