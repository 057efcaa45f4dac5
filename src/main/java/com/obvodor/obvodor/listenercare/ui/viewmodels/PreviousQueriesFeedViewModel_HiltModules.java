/*
 * Registers PreviousQueriesFeedViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, maps the class key to the instance as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, puts the same class key into the HiltViewModelMap.KeySet
 * map with the value true. Both entries use the same class key, so the key set and the binding map
 * line up.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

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
    topLevelClass = PreviousQueriesFeedViewModel.class
)
public final class PreviousQueriesFeedViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is not
   * instantiated.
   */
  private PreviousQueriesFeedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreviousQueriesFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviousQueriesFeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviousQueriesFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the key set is used; the constant true carries no further
      // information.
      return true;
    }
  }
}
