/*
 * Registers BuySubscriptionViewModel so Hilt can create it by class. KeyModule lists the class in
 * the activity-retained key set. BindsModule binds the injected instance into the ViewModel
 * component's class-keyed map as a ViewModel.
 */
package com.obvodor.subscription.ui.viewmodels;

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
    topLevelClass = BuySubscriptionViewModel.class
)
public final class BuySubscriptionViewModel_HiltModules {
  private BuySubscriptionViewModel_HiltModules() {
  }
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BuySubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BuySubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BuySubscriptionViewModel vm);
  }
}
