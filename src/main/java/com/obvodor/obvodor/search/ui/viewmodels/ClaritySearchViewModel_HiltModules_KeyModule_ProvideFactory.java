/*
 * Supplies a boolean through Dagger's Factory interface by delegating to
 * ClaritySearchViewModel_HiltModules.KeyModule.provide(). The qualifier names Hilt's view-model
 * key set as the binding this value belongs to. The class holds no state, so one shared instance
 * serves every caller.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ClaritySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaritySearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the single instance kept in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaritySearchViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE when this holder class is first initialized, on the first create()
  // call, and does so only once even across threads.
  public static final class InstanceHolder {
    private static final ClaritySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaritySearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
