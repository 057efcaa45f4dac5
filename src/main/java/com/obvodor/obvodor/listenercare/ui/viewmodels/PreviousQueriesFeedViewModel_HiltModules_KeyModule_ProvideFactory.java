/*
 * Supplies the Boolean that KeyModule contributes under the HiltViewModelMap.KeySet qualifier
 * recorded in the metadata. The factory holds no state, so create() returns one shared instance
 * from InstanceHolder. Both get() and the static provide() delegate to KeyModule.provide(), so
 * every call yields true.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviousQueriesFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviousQueriesFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PreviousQueriesFeedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until getInstance() is first called, and JVM class
   * initialization guarantees it is created once.
   */
  public static final class InstanceHolder {
    private static final PreviousQueriesFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviousQueriesFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PreviousQueriesFeedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
