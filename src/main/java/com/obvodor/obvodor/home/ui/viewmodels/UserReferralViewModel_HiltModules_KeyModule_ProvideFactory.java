/*
 * Exposes UserReferralViewModel_HiltModules.KeyModule.provide(), which always returns true, as a
 * Factory<Boolean> qualified with HiltViewModelMap.KeySet. get() boxes that result. create() hands
 * back one shared, stateless instance.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserReferralViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to InstanceHolder, so every create() call returns
     * this same object.
     */
    private static final UserReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReferralViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserReferralViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
