/*
 * Supplies the Boolean key-set entry for ChangeYourLanguageViewModel. get() and the static
 * provide() both return the KeyModule's provide() result unchanged. Because the factory has no
 * state, create() hands out the single instance held in InstanceHolder.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Forwards to the module method shown in ChangeYourLanguageViewModel_HiltModules, which returns
  // true.
  public static boolean provide() {
    return ChangeYourLanguageViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create() first runs, and creates it only
  // once.
  public static final class InstanceHolder {
    private static final ChangeYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeYourLanguageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
