/*
 * Exposes OpenImageInFullScreenViewModel_HiltModules.KeyModule.provide as a Dagger Factory of
 * Boolean under the HiltViewModelMap.KeySet qualifier. The class holds no fields, so create
 * returns the single shared instance in InstanceHolder, which the JVM creates on first access. get
 * and the static provide both return whatever KeyModule.provide returns.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OpenImageInFullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory of Boolean.
    return provide();
  }

  public static OpenImageInFullScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return OpenImageInFullScreenViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenImageInFullScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holding the instance in a nested class delays its creation until InstanceHolder is first
     * used.
     */
    private static final OpenImageInFullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenImageInFullScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OpenImageInFullScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
