/*
 * Registers AutoConnectDialingViewModel with Hilt's view-model lookup in two halves that share the
 * same class key. KeyModule, installed in ActivityRetainedComponent, adds the key to the key set,
 * and BindsModule, installed in ViewModelComponent, maps that key to the instance typed as
 * ViewModel. Both halves must name the same class for the lookup to resolve.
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
    topLevelClass = AutoConnectDialingViewModel.class
)
public final class AutoConnectDialingViewModel_HiltModules {
  private AutoConnectDialingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // The map key is what matters; the value true only marks the class as present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(AutoConnectDialingViewModel.class)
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

    // Needs no body: Dagger supplies the view model from its own binding and exposes it as
    // ViewModel under the class key.
    @Binds
    @IntoMap
    @LazyClassKey(AutoConnectDialingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoConnectDialingViewModel vm);
  }
}
