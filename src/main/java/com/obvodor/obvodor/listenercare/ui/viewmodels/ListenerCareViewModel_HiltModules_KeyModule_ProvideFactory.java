/*
 * Turns KeyModule.provide into a Boolean factory for the key-set binding, shared through one
 * instance. create hands back the InstanceHolder singleton, get boxes the value of the static
 * provide, and provide calls KeyModule.provide, so the result is always true.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListenerCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListenerCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ListenerCareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-initialisation rules delay building INSTANCE until create first loads this holder, and
   * run that initialiser once across threads.
   */
  public static final class InstanceHolder {
    private static final ListenerCareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListenerCareViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ListenerCareViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
