/*
 * Registers AddFeedbackOrQueryViewModel with Hilt's view-model lookup through two modules keyed by
 * the same class. KeyModule, in the activity-retained component, adds the class to the key set
 * with the value true. BindsModule, in the view-model component, maps that class key to the
 * concrete instance typed as ViewModel. Both entries must use the same key class for the lookup to
 * pair them.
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
    topLevelClass = AddFeedbackOrQueryViewModel.class
)
public final class AddFeedbackOrQueryViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder from being instantiated, because it only groups
   * the two nested modules.
   */
  private AddFeedbackOrQueryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddFeedbackOrQueryViewModel.class)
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
    @LazyClassKey(AddFeedbackOrQueryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddFeedbackOrQueryViewModel vm);
  }
}
