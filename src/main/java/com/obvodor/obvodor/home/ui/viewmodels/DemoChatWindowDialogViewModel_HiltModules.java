/*
 * Registers DemoChatWindowDialogViewModel with Hilt through two nested Dagger modules. BindsModule
 * is installed in ViewModelComponent and adds the view model to the HiltViewModelMap-qualified map
 * of ViewModel bindings, keyed lazily by its class. KeyModule is installed in
 * ActivityRetainedComponent and puts a true entry under the same class key into the
 * HiltViewModelMap.KeySet map. Both modules must use the same key for the view model to be found
 * in both maps.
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
    topLevelClass = DemoChatWindowDialogViewModel.class
)
public final class DemoChatWindowDialogViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated. It only groups the
   * two modules.
   */
  private DemoChatWindowDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DemoChatWindowDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DemoChatWindowDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DemoChatWindowDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry under this class key is always true.
      return true;
    }
  }
}
