/*
 * Exposes, as a Dagger Factory of Boolean, the flag that
 * HomeBaseFragmentViewModel_HiltModules.KeyModule contributes to the Hilt view-model key set,
 * which is marked by the HiltViewModelMap.KeySet qualifier.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed here to satisfy Factory<Boolean>.
    return provide();
  }

  public static HomeBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one shared instance instead of allocating a
    // new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeBaseFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created when this nested class is first initialised, which
   * happens on the first create() call, and the JVM makes that initialisation happen once.
   */
  public static final class InstanceHolder {
    private static final HomeBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
