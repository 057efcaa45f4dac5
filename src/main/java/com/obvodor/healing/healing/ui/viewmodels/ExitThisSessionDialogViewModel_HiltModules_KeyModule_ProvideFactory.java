/*
 * Provides the Boolean key-set marker for ExitThisSessionDialogViewModel by forwarding to
 * KeyModule.provide, so the value is always true. With no state to hold, the factory is a single
 * shared instance returned by create().
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExitThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExitThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ExitThisSessionDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE once, on the first instance() call, without explicit
   * synchronisation.
   */
  public static final class InstanceHolder {
    private static final ExitThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ExitThisSessionDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
