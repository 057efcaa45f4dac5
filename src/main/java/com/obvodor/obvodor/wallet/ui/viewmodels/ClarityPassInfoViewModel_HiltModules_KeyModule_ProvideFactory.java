/*
 * Supplies the Boolean entry that the Hilt view-model key set, named in the qualifier, records for
 * ClarityPassInfoViewModel. get boxes the value of the static provide, which delegates to the
 * KeyModule's provide, and create always returns the same instance.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ClarityPassInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClarityPassInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClarityPassInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the single instance until create first touches it, relying on class
  // initialisation for lazy and thread-safe setup.
  public static final class InstanceHolder {
    private static final ClarityPassInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClarityPassInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
