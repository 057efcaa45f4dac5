/*
 * Registers LowBalanceWarningPlayerViewModel with Hilt's view-model lookup in two halves that
 * share one lazy class key. KeyModule, installed in the activity-retained component, adds the
 * class to the key set that marks it as a view model Hilt may build. BindsModule, installed in the
 * per-view-model component, maps the same key to the instance Dagger injects. The two keys must
 * stay identical, or the lookup and the binding no longer match.
 */
package com.obvodor.healing.healing.ui.viewmodels;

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
    topLevelClass = LowBalanceWarningPlayerViewModel.class
)
public final class LowBalanceWarningPlayerViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private LowBalanceWarningPlayerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is fixed. What marks the class in the key set is the class key on this
     * entry, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LowBalanceWarningPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the body of this abstract method. It exposes the injected view model as a
     * ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LowBalanceWarningPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LowBalanceWarningPlayerViewModel vm);
  }
}
