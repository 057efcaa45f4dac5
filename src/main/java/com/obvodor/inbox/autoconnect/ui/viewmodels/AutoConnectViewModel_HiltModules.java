/*
 * Registers AutoConnectViewModel with Hilt's view-model lookup using one class key in two places.
 * KeyModule, installed in ActivityRetainedComponent, adds the key to the key set. BindsModule,
 * installed in ViewModelComponent, maps the same key to the instance typed as ViewModel, and both
 * halves must name the same class for the lookup to resolve.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels;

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
    topLevelClass = AutoConnectViewModel.class
)
public final class AutoConnectViewModel_HiltModules {
  private AutoConnectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // The key carries the meaning; the value true only records that the class belongs to the key
    // set.
    @Provides
    @IntoMap
    @LazyClassKey(AutoConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Abstract with no body: Dagger routes its own AutoConnectViewModel binding into the ViewModel
    // map under this key.
    @Binds
    @IntoMap
    @LazyClassKey(AutoConnectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoConnectViewModel vm);
  }
}
