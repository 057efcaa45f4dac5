/*
 * Wraps OnBoardingChatWindowViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Dagger factory qualified with HiltViewModelMap.KeySet, so get() always yields Boolean.TRUE.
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
public final class OnBoardingChatWindowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingChatWindowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingChatWindowViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so the single stateless instance
  // is made lazily, only once, and then shared.
  private static final class InstanceHolder {
    private static final OnBoardingChatWindowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingChatWindowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
