/*
 * Registers ChooseLanguageViewModel with Hilt through two nested modules. BindsModule, in the
 * ViewModelComponent, binds the view model into the HiltViewModelMap of ViewModel instances, keyed
 * by its class. KeyModule, in the ActivityRetainedComponent, adds the same class key to the key
 * set with the value true.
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
    topLevelClass = ChooseLanguageViewModel.class
)
public final class ChooseLanguageViewModel_HiltModules {
  /**
   * Only a container for the two modules; the private constructor stops it from being
   * instantiated.
   */
  private ChooseLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the class key is what matters.
      return true;
    }
  }
}
