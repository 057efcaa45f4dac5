/*
 * Wraps KeyModule.provide as a Boolean factory for the key-set binding, shared through a single
 * stateless instance. create returns the instance held in InstanceHolder, get boxes the result of
 * the static provide, and provide forwards to KeyModule.provide, so every call yields true.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddFeedbackOrQueryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddFeedbackOrQueryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddFeedbackOrQueryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java's class-initialisation rules create the instance only when create first touches this
   * holder. They also run that initialiser once even if several threads call create at the same
   * moment.
   */
  public static final class InstanceHolder {
    private static final AddFeedbackOrQueryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFeedbackOrQueryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddFeedbackOrQueryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
