/*
 * Makes ExitThisSessionDialogViewModel findable by Hilt through two modules that share one class
 * key. BindsModule, installed in ViewModelComponent, maps the key to the view model, seen as a
 * ViewModel, inside the Hilt view model map. KeyModule, installed in ActivityRetainedComponent,
 * maps the same key to true in the key set, which Hilt checks for the classes it can create.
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
    topLevelClass = ExitThisSessionDialogViewModel.class
)
public final class ExitThisSessionDialogViewModel_HiltModules {
  private ExitThisSessionDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExitThisSessionDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExitThisSessionDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExitThisSessionDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
