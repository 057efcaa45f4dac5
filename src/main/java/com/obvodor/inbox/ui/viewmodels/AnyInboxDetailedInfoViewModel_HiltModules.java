/*
 * Lets Hilt create AnyInboxDetailedInfoViewModel: the binding module maps the class to the view
 * model inside the view model component, and the key module lists the class among the keys known
 * to the activity-retained component.
 */
package com.obvodor.inbox.ui.viewmodels;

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
    topLevelClass = AnyInboxDetailedInfoViewModel.class
)
public final class AnyInboxDetailedInfoViewModel_HiltModules {
  private AnyInboxDetailedInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnyInboxDetailedInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnyInboxDetailedInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnyInboxDetailedInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
