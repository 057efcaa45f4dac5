/*
 * Adapts the generated NTSTokenAsyncTask_Factory to the NTSTokenAsyncTask.Factory interface, so
 * callers create a task by passing only a NetworkCallback. Each static method wraps one adapter in
 * an InstanceFactory, so every get on that provider returns the same adapter.
 */
package com.obvodor.healing.call.data.rtc;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class NTSTokenAsyncTask_Factory_Impl implements NTSTokenAsyncTask.Factory {
  private final NTSTokenAsyncTask_Factory delegateFactory;

  public NTSTokenAsyncTask_Factory_Impl(NTSTokenAsyncTask_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NTSTokenAsyncTask create(NetworkCallback callback) {
    return delegateFactory.get(callback);
  }

  /**
   * Returns the javax.inject Provider type, while createFactoryProvider below builds the same
   * adapter behind Dagger's own Provider type.
   */
  public static javax.inject.Provider<NTSTokenAsyncTask.Factory> create(NTSTokenAsyncTask_Factory delegateFactory) {
    return InstanceFactory.create(new NTSTokenAsyncTask_Factory_Impl(delegateFactory));
  }

  public static Provider<NTSTokenAsyncTask.Factory> createFactoryProvider(
      NTSTokenAsyncTask_Factory delegateFactory) {
    return InstanceFactory.create(new NTSTokenAsyncTask_Factory_Impl(delegateFactory));
  }
}
