/*
 * Registers SessionUserKYCViewModel with Hilt's view-model map through a pair of modules that
 * share one lazy class key. KeyModule, in the activity-retained component, adds the class to the
 * key set that lets Hilt's factory recognize it. BindsModule, in the view-model component, maps
 * that key to the injected instance as a ViewModel. Both keys must name the same class.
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
    topLevelClass = SessionUserKYCViewModel.class
)
public final class SessionUserKYCViewModel_HiltModules {
  /**
   * The private constructor prevents instances; only the nested modules are used.
   */
  private SessionUserKYCViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a placeholder value; membership of the class key in the key-set map is
     * what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SessionUserKYCViewModel.class)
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
     * Dagger implements this abstract binding. It exposes SessionUserKYCViewModel as a ViewModel
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SessionUserKYCViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SessionUserKYCViewModel vm);
  }
}
