/*
 * Exposes the Boolean returned by OnBoardingActivityViewModel_HiltModules.KeyModule.provide() as a
 * Dagger factory qualified with HiltViewModelMap.KeySet, so the value joins that key-set map.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so the one stateless instance is
  // built lazily, only once, and then shared.
  private static final class InstanceHolder {
    private static final OnBoardingActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
