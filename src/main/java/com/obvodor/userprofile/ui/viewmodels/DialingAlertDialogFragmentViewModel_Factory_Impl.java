/*
 * Adapts DialingAlertDialogFragmentViewModel_Factory to the view model's own Factory interface.
 * Callers pass only a callId, and the delegate supplies the injected dependencies.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DialingAlertDialogFragmentViewModel_Factory_Impl implements DialingAlertDialogFragmentViewModel.Factory {
  private final DialingAlertDialogFragmentViewModel_Factory delegateFactory;

  public DialingAlertDialogFragmentViewModel_Factory_Impl(
      DialingAlertDialogFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards callId unchanged, so each call returns a fresh view model.
  @Override
  public DialingAlertDialogFragmentViewModel create(String callId) {
    return delegateFactory.get(callId);
  }

  // InstanceFactory hands back this one Impl on every get, so all injections share a single
  // adapter over the same delegate.
  public static Provider<DialingAlertDialogFragmentViewModel.Factory> create(
      DialingAlertDialogFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DialingAlertDialogFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
