/*
 * Registers UserPolicyDialogViewModel with Hilt's view model lookup through two map contributions,
 * one per component, that must carry the same class key. The view model itself is built elsewhere,
 * from its own binding.
 */
package com.obvodor.content.ui.viewmodels;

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

/**
 * Holds the two Hilt modules that register UserPolicyDialogViewModel: one publishes its key,
 * the other its binding.
 */
@OriginatingElement(
    topLevelClass = UserPolicyDialogViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPolicyDialogViewModel_HiltModules {
  // Private, so this holder class cannot be instantiated; the modules inside it are what Dagger
  // reads.
  private UserPolicyDialogViewModel_HiltModules() {
  }

  // Contributes only a key marker, installed in the activity-retained scope, so the view model can
  // be looked up before a ViewModelComponent exists.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * All such view models add a true entry to one shared key map, and its keys tell Hilt which
     * classes it may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserPolicyDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is never read for meaning; presence of the key in the map is what marks the
      // class as a Hilt view model.
      return true;
    }
  }

  // Maps the view model class to its instance inside ViewModelComponent; the key must match the
  // one in KeyModule for lookup to succeed.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: the value is UserPolicyDialogViewModel's own binding in ViewModelComponent,
     * entered into the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserPolicyDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPolicyDialogViewModel vm);
  }
}
