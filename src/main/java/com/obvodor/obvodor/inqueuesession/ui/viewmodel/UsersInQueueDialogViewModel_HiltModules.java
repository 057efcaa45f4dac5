/*
 * Lists UsersInQueueDialogViewModel among the Hilt view models. The key-set entry in KeyModule
 * marks the class as Hilt-built at activity-retained scope. The map binding in BindsModule
 * supplies the actual instance inside the ViewModelComponent, under the same class key.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel;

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
 * Holder for the Hilt modules that register UsersInQueueDialogViewModel in the view model maps.
 */
@OriginatingElement(
    topLevelClass = UsersInQueueDialogViewModel.class
)
public final class UsersInQueueDialogViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private UsersInQueueDialogViewModel_HiltModules() {
  }

  /**
   * The binding has no body, so the module is abstract.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under its class key in the ViewModelComponent map used to build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UsersInQueueDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsersInQueueDialogViewModel vm);
  }

  /**
   * Lives in the ActivityRetainedComponent, one level above the component that builds the view
   * model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class key into the activity-retained key set; the true value is only a placeholder
     * map entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UsersInQueueDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
