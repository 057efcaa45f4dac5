/*
 * Adapts CallBaseActivityViewModel_Factory to the view model's own Factory interface. The instance
 * create forwards its two runtime arguments to the delegate's get, and the static create wraps a
 * new adapter in a Provider.
 */
package com.obvodor.healing.call.ui.viewmodels;

import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallBaseActivityViewModel_Factory_Impl implements CallBaseActivityViewModel.Factory {
  private final CallBaseActivityViewModel_Factory delegateFactory;

  public CallBaseActivityViewModel_Factory_Impl(CallBaseActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallBaseActivityViewModel create(
      CallSessionActivityIntentModel callSessionActivityIntentModel,
      String analyticsBaseLocationForLowBalance) {
    return delegateFactory.get(callSessionActivityIntentModel, analyticsBaseLocationForLowBalance);
  }

  public static Provider<CallBaseActivityViewModel.Factory> create(
      CallBaseActivityViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter object on every get, so all callers share one
    // adapter around one delegate.
    return InstanceFactory.create(new CallBaseActivityViewModel_Factory_Impl(delegateFactory));
  }
}
