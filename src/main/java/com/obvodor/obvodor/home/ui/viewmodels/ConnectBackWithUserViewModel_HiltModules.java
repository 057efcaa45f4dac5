/*
 * Adds ConnectBackWithUserViewModel to two maps keyed by its class: a boolean marker in the
 * activity-retained component and a ViewModel binding in the view model component. Neither module
 * holds state or needs an instance, and the annotations alone wire both entries.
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

/**
 * Hilt modules that register ConnectBackWithUserViewModel in the view model maps.
 */
@OriginatingElement(
    topLevelClass = ConnectBackWithUserViewModel.class
)
public final class ConnectBackWithUserViewModel_HiltModules {
  /**
   * The holder only groups the two nested modules and is never instantiated.
   */
  private ConnectBackWithUserViewModel_HiltModules() {
  }

  /**
   * The key module lives in the activity-retained component so the view model's class key is known
   * before any view model component exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectBackWithUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry carries meaning, because every value in the key-set map is this
      // same constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binds module maps the class key to the instance inside the view model component; both
     * modules must use the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConnectBackWithUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectBackWithUserViewModel vm);
  }
}
