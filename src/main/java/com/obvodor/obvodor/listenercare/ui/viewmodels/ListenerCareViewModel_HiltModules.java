/*
 * Registers ListenerCareViewModel with Hilt's view-model lookup through two modules sharing one
 * class key. KeyModule, installed in the activity-retained component, adds the class to the key
 * set with the value true. BindsModule, installed in the view-model component, maps the same key
 * to the instance as a ViewModel. Changing the key class in one module without the other would
 * split the pair.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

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
    topLevelClass = ListenerCareViewModel.class
)
public final class ListenerCareViewModel_HiltModules {
  /**
   * The outer class only groups the nested modules, so its private constructor keeps it from being
   * instantiated.
   */
  private ListenerCareViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListenerCareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListenerCareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListenerCareViewModel vm);
  }
}
