/*
 * Registers AddMeInSessionQueueDialogViewModel with Hilt's view model lookup in two halves that
 * must stay in step. BindsModule maps the class key to an instance built in the
 * ViewModelComponent. KeyModule adds the same key to the activity-retained key set that marks
 * which view model classes Hilt builds.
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
 * Holder for the Hilt modules that register AddMeInSessionQueueDialogViewModel in the view model maps.
 */
@OriginatingElement(
    topLevelClass = AddMeInSessionQueueDialogViewModel.class
)
public final class AddMeInSessionQueueDialogViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private AddMeInSessionQueueDialogViewModel_HiltModules() {
  }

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
    @LazyClassKey(AddMeInSessionQueueDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddMeInSessionQueueDialogViewModel vm);
  }

  /**
   * Its class key must stay identical to the one in BindsModule, so the key set and the binding
   * map name the same class.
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
    @LazyClassKey(AddMeInSessionQueueDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
