/*
 * Supplies the Boolean entry that marks ChangeLanguageConfirmationViewModel in Hilt's view model
 * key set, as the KeySet qualifier shows. get() calls the static provide(), which forwards to the
 * KeyModule's provide(). The factory holds no state, so a single shared instance in InstanceHolder
 * serves every caller.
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
public final class ChangeLanguageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeLanguageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // The result comes straight from the module method; this class adds no logic of its own.
  public static boolean provide() {
    return ChangeLanguageConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // By Java's class initialization rules, INSTANCE is created only when create() first touches
  // this holder, and it is created once.
  public static final class InstanceHolder {
    private static final ChangeLanguageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLanguageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeLanguageConfirmationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
