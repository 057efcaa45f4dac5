/*
 * Registers OnBoardingChatWindowViewModel with Hilt through two Dagger modules. One binds the view
 * model into the HiltViewModelMap map in the view-model component. The other adds an entry under
 * the same class key to the key-set map in the activity-retained component.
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
    topLevelClass = OnBoardingChatWindowViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingChatWindowViewModel_HiltModules {
  private OnBoardingChatWindowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingChatWindowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingChatWindowViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingChatWindowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker, and because both maps use the same class key, this entry
      // lines up with the one bound above.
      return true;
    }
  }
}
