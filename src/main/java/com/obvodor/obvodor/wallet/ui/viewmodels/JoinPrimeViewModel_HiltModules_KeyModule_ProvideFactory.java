/*
 * Dagger factory that hands out the Boolean key-set entry registered for JoinPrimeViewModel by
 * delegating to KeyModule.provide().
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the constant key-set entry for JoinPrimeViewModel; because it has no state, every
 * caller shares one instance.
 */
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
public final class JoinPrimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive returned by provide() into the Boolean that the Factory interface
  // requires; the value is the same on every call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinPrimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so a component can obtain the entry without first fetching the factory instance.
  public static boolean provide() {
    return JoinPrimeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the singleton until create() first runs, and the JVM
  // guarantees it is built only once.
  private static final class InstanceHolder {
    private static final JoinPrimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinPrimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
