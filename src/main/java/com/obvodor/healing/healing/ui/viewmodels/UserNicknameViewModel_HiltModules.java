/*
 * Makes UserNicknameViewModel available through Hilt's view-model lookup with two modules keyed by
 * the same lazy class key. KeyModule is installed in the activity-retained component and puts the
 * class into the key set. BindsModule is installed in the view-model component and binds the
 * injected instance as a ViewModel under that key. Changing one key without the other breaks the
 * match.
 */
package com.obvodor.healing.healing.ui.viewmodels;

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
    topLevelClass = UserNicknameViewModel.class
)
public final class UserNicknameViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class exists to nest the two modules.
   */
  private UserNicknameViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's class key marks UserNicknameViewModel; the true value itself is constant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserNicknameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With no body written, Dagger implements this method to upcast the injected
     * UserNicknameViewModel to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserNicknameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserNicknameViewModel vm);
  }
}
