/*
 * Dagger factory for the Boolean that places IntentNavigatorViewModel in Hilt's view-model key
 * set, as the qualifier on the class states. It holds no state, so create() returns one shared
 * instance from InstanceHolder, and both get() and provide() defer to KeyModule.provide().
 */
package com.obvodor.content.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IntentNavigatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntentNavigatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return IntentNavigatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the single instance only when create() first touches it, following
   * JVM class initialization rules.
   */
  public static final class InstanceHolder {
    private static final IntentNavigatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntentNavigatorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static IntentNavigatorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
