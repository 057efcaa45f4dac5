/*
 * Adapts KeyModule.provide for SessionFeedbackViewModel to Dagger's Factory interface, so the
 * key-set entry can be fetched like any other binding. The factory holds nothing, so create
 * returns a single shared instance from InstanceHolder. get goes through the static provide to the
 * module and returns the fixed true.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SessionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static SessionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SessionFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-initialization holder: INSTANCE comes into being on first access and only once, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final SessionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SessionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
