/*
 * Registers ConfirmUpiDetailsViewModel with Hilt's view model machinery through two Dagger modules
 * keyed by the same class. KeyModule, in the activity-retained component, adds the class to the
 * key set so Hilt knows the view model exists. BindsModule, in the view model component, maps that
 * same key to the instance Dagger builds.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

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
    topLevelClass = ConfirmUpiDetailsViewModel.class
)
public final class ConfirmUpiDetailsViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * nested modules.
   */
  private ConfirmUpiDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmUpiDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmUpiDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmUpiDetailsViewModel vm);
  }
}
