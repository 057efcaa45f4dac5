/*
 * Registers ChangeYourLanguageViewModel with Hilt through two nested modules. BindsModule,
 * installed in the ViewModelComponent, adds the view model to the HiltViewModelMap of ViewModel
 * bindings, keyed by its class. KeyModule, installed in the ActivityRetainedComponent, adds the
 * same class key to the key set with the value true.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChangeYourLanguageViewModel.class
)
public final class ChangeYourLanguageViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private ChangeYourLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeYourLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeYourLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeYourLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the class key is what records that this view model
      // exists.
      return true;
    }
  }
}
