/*
 * Registers OnBoardingLikeChatViewModel with Hilt's view model lookup through two map entries
 * keyed by the class. KeyModule, installed in the activity-retained component, puts a boolean into
 * the HiltViewModelMap.KeySet map, which marks the class as injectable. BindsModule, installed in
 * the view model component, binds the concrete instance into the HiltViewModelMap map under the
 * same key, exposed as a ViewModel.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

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
    topLevelClass = OnBoardingLikeChatViewModel.class
)
public final class OnBoardingLikeChatViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; it only carries the nested modules.
   */
  private OnBoardingLikeChatViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingLikeChatViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingLikeChatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingLikeChatViewModel vm);
  }
}
