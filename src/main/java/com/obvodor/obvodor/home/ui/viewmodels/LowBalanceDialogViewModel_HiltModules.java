/*
 * Holds the two Hilt modules that register LowBalanceDialogViewModel. BindsModule, installed in
 * ViewModelComponent, puts the view model into the Hilt view-model map keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds true under the same class key to the
 * HiltViewModelMap.KeySet map. Both entries use the same key, so they must change together if the
 * view model class is renamed or moved.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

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
    topLevelClass = LowBalanceDialogViewModel.class
)
public final class LowBalanceDialogViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the nested modules.
   */
  private LowBalanceDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LowBalanceDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LowBalanceDialogViewModel vm);
  }

  /**
   * This module sits in ActivityRetainedComponent, a different component from BindsModule, so only
   * the key flag, not the view model, is visible at that level.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LowBalanceDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant; what matters is that an entry exists for the
      // LowBalanceDialogViewModel class key.
      return true;
    }
  }
}
