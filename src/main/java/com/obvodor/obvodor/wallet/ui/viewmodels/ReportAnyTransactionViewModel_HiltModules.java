/*
 * Registers ReportAnyTransactionViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the injected instance, typed as
 * ViewModel. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set. The private constructors stop these holder classes from being instantiated.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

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
    topLevelClass = ReportAnyTransactionViewModel.class
)
public final class ReportAnyTransactionViewModel_HiltModules {
  private ReportAnyTransactionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportAnyTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportAnyTransactionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportAnyTransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set is used, so the value is a constant true.
      return true;
    }
  }
}
