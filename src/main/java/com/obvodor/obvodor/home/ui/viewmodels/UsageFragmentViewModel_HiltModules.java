/*
 * Registers UsageFragmentViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, maps the class key to the instance typed as ViewModel. KeyModule, installed
 * in ActivityRetainedComponent, puts the same class key into the key set with the value true. Both
 * modules use a LazyClassKey of UsageFragmentViewModel.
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
    topLevelClass = UsageFragmentViewModel.class
)
public final class UsageFragmentViewModel_HiltModules {
  private UsageFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsageFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsageFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UsageFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean only marks presence. The map key is what records that this view model can be
      // injected.
      return true;
    }
  }
}
