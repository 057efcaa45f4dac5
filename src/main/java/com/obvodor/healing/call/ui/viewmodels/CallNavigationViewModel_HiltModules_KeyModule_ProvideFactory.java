/*
 * Supplies the Boolean from CallNavigationViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory qualified with HiltViewModelMap.KeySet. get() and the static provide() both forward to
 * that module method. The factory holds no state, so create() hands out one shared instance kept
 * in InstanceHolder.
 */
package com.obvodor.healing.call.ui.viewmodels;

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
public final class CallNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CallNavigationViewModel_HiltModules.KeyModule.provide();
  }

  // Because INSTANCE sits in this nested class, Java class-initialization rules build it only when
  // getInstance() first runs.
  public static final class InstanceHolder {
    private static final CallNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CallNavigationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
