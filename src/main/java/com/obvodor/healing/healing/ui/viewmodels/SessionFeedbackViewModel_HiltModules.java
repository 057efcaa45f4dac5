/*
 * Registers SessionFeedbackViewModel with Hilt through two modules. BindsModule puts the view
 * model into the ViewModelComponent map, so it is built per view model scope. KeyModule adds the
 * same class key to the key set in ActivityRetainedComponent. Hilt's view model factory consults
 * that key set to decide whether it should create a requested class.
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

/**
 * Holder for the Hilt modules that register SessionFeedbackViewModel; the private constructor
 * keeps it uninstantiable.
 */
@OriginatingElement(
    topLevelClass = SessionFeedbackViewModel.class
)
public final class SessionFeedbackViewModel_HiltModules {
  private SessionFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent map under its class key, so the Hilt view
     * model factory can create it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SessionFeedbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SessionFeedbackViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key as present for the activity-retained scope; the value is always true and
     * only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SessionFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
