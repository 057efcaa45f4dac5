/*
 * Wraps ExpertCustomCouponViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> tagged
 * with the HiltViewModelMap.KeySet qualifier. create() always returns the single InstanceHolder
 * instance, and get() returns the boxed value of provide().
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExpertCustomCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExpertCustomCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpertCustomCouponViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ExpertCustomCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertCustomCouponViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
