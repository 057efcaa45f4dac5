/*
 * Supplies the Boolean key-set entry for ChooseLanguageViewModel. get() and the static provide()
 * both return the result of ChooseLanguageViewModel_HiltModules.KeyModule.provide(), which is
 * true. create() returns the single stateless instance kept in InstanceHolder.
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
public final class ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Adds no logic of its own; it only forwards to the module method.
  public static boolean provide() {
    return ChooseLanguageViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder is first initialized, which happens on the first create()
  // call, and only once.
  public static final class InstanceHolder {
    private static final ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
