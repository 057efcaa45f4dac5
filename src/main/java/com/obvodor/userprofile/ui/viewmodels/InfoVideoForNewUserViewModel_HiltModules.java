/*
 * Registers InfoVideoForNewUserViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, puts the class into the key set that marks it injectable.
 * BindsModule, in the view model component, maps the same class key to the concrete instance as a
 * ViewModel. Both entries have to carry the same class key for the lookup to succeed.
 */
package com.obvodor.userprofile.ui.viewmodels;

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
    topLevelClass = InfoVideoForNewUserViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoVideoForNewUserViewModel_HiltModules {
  // The private constructor leaves this class as a container for the two modules only.
  private InfoVideoForNewUserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfoVideoForNewUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters to the key set; the value true carries no meaning
      // of its own.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfoVideoForNewUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfoVideoForNewUserViewModel vm);
  }
}
