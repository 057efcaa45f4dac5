/*
 * Supplies the Boolean entry that the Hilt view-model key set, named in the qualifier, records for
 * ExtendClarityPassViewModel. get boxes the value of the static provide, which delegates to the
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
public final class ExtendClarityPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendClarityPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtendClarityPassViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built when this holder class is first initialised, which happens on the
  // first create call and is thread-safe by class loading.
  public static final class InstanceHolder {
    private static final ExtendClarityPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendClarityPassViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
