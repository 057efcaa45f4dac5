/*
 * Ties CancelThisSessionDialogViewModel into Hilt's view model lookup using two modules keyed by
 * the same class. BindsModule, in ViewModelComponent, binds the concrete view model as a ViewModel
 * entry of the Hilt view model map. KeyModule, in ActivityRetainedComponent, contributes true
 * under the same key to the key set, which lists the classes Hilt may create.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CancelThisSessionDialogViewModel.class
)
public final class CancelThisSessionDialogViewModel_HiltModules {
  private CancelThisSessionDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelThisSessionDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CancelThisSessionDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancelThisSessionDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data of its own; only the presence of the key matters.
      return true;
    }
  }
}
