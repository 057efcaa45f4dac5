/*
 * Exposes the Boolean from WhatsBotheringYouFragmentViewModel_HiltModules.KeyModule.provide as a
 * Factory, under the Hilt view-model key-set qualifier named on the class. It holds no state, so
 * create returns one shared instance, and both get and the static provide return the module's
 * value unchanged.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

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
public final class WhatsBotheringYouFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatsBotheringYouFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhatsBotheringYouFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the single instance until create first reads INSTANCE,
  // relying on the JVM's lazy, thread-safe class initialisation.
  public static final class InstanceHolder {
    private static final WhatsBotheringYouFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsBotheringYouFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
