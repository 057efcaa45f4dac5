/*
 * Makes UserReferralViewModel injectable through Hilt. BindsModule, in ViewModelComponent, binds
 * the instance into the HiltViewModelMap under its LazyClassKey, typed as ViewModel. KeyModule, in
 * ActivityRetainedComponent, contributes true under the same key to the HiltViewModelMap.KeySet
 * map.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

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
    topLevelClass = UserReferralViewModel.class
)
public final class UserReferralViewModel_HiltModules {
  private UserReferralViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserReferralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserReferralViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserReferralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. Only the presence of the class key carries meaning.
      return true;
    }
  }
}
