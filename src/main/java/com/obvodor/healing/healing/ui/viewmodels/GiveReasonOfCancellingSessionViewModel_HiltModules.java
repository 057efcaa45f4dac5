/*
 * Registers GiveReasonOfCancellingSessionViewModel with Hilt through two modules that use the same
 * class key. BindsModule lives in ViewModelComponent and binds the view model as a ViewModel into
 * the Hilt view model map. KeyModule lives in ActivityRetainedComponent and puts true under that
 * key into the key set, which marks the class as one Hilt can create.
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
    topLevelClass = GiveReasonOfCancellingSessionViewModel.class
)
public final class GiveReasonOfCancellingSessionViewModel_HiltModules {
  private GiveReasonOfCancellingSessionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; the injected view model itself becomes the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GiveReasonOfCancellingSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GiveReasonOfCancellingSessionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GiveReasonOfCancellingSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
