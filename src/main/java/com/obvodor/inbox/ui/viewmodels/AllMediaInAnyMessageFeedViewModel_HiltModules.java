/*
 * Registers AllMediaInAnyMessageFeedViewModel with Hilt's view model support through two modules
 * sharing one class key. BindsModule puts the view model into the map that each view model
 * component offers; KeyModule adds the same key at activity-retained scope, where the factory
 * checks whether a class is a Hilt view model.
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
    topLevelClass = AllMediaInAnyMessageFeedViewModel.class
)
public final class AllMediaInAnyMessageFeedViewModel_HiltModules {
  private AllMediaInAnyMessageFeedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllMediaInAnyMessageFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllMediaInAnyMessageFeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllMediaInAnyMessageFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is unused; only the key's presence matters.
      return true;
    }
  }
}
