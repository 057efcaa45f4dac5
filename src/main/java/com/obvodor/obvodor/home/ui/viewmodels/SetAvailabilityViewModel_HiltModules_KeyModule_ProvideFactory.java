/*
 * Registers SetAvailabilityViewModel's entry in Hilt's view-model key set, under the
 * HiltViewModelMap.KeySet qualifier. get() boxes the result of the static provide(), which returns
 * the value from SetAvailabilityViewModel_HiltModules.KeyModule.provide(). The factory itself is
 * stateless.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SetAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates INSTANCE once, on first use of InstanceHolder. Every create()
     * call therefore returns the same object.
     */
    private static final SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SetAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
