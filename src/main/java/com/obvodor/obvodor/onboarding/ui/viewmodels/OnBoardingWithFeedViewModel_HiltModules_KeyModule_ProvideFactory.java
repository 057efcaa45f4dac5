/*
 * Supplies the boolean key-set entry for OnBoardingWithFeedViewModel by delegating to
 * KeyModule.provide(), which returns true. The factory holds no state, so create() returns one
 * shared instance kept in the nested InstanceHolder, which the JVM initialises on its first
 * access.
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
    "KotlinInternalInJava",
    "cast"
})
public final class OnBoardingWithFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into the Boolean that the Factory interface requires.
    return provide();
  }

  public static OnBoardingWithFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OnBoardingWithFeedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final OnBoardingWithFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingWithFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnBoardingWithFeedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
