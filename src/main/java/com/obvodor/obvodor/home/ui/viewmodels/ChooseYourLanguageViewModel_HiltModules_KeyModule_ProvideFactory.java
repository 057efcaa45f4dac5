/*
 * Provides the Boolean from ChooseYourLanguageViewModel_HiltModules.KeyModule.provide under Hilt's
 * view-model key-set qualifier, through one shared factory.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseYourLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, which the JVM creates on first access from create. The
   * factory has no fields, so one copy can serve all callers.
   */
  public static final class InstanceHolder {
    private static final ChooseYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
