/*
 * Registers InboxCameraFragmentViewModel with Hilt's view-model lookup in two halves that share
 * the same lazy class key. BindsModule, in the ViewModelComponent, puts the instance into the
 * HiltViewModelMap. KeyModule, in the ActivityRetainedComponent, adds that class key to the map's
 * key set.
 */
package com.obvodor.inbox.ui.viewmodels;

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
    topLevelClass = InboxCameraFragmentViewModel.class
)
public final class InboxCameraFragmentViewModel_HiltModules {
  private InboxCameraFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxCameraFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxCameraFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxCameraFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
