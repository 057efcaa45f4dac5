/*
 * Supplies the Boolean entry that the Hilt view-model key set, named in the qualifier, records for
 * BuyClarityPassesViewModel. get boxes the value from the static provide, which delegates to the
 * KeyModule's provide, and create returns one shared instance.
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
public final class BuyClarityPassesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyClarityPassesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyClarityPassesViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first create call, so the single instance is built
  // lazily and safely across threads by class initialisation.
  public static final class InstanceHolder {
    private static final BuyClarityPassesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyClarityPassesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
