/*
 * Registers CouldNotConnectSendInboxMessageViewModel in Hilt's view model map. BindsModule, in the
 * ViewModelComponent, maps the class key to the view model instance under the ViewModel type.
 * KeyModule, in the ActivityRetainedComponent, adds the same LazyClassKey to the key set, so the
 * two entries refer to the same key.
 */
package com.obvodor.inbox.ui.viewmodels;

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
    topLevelClass = CouldNotConnectSendInboxMessageViewModel.class
)
public final class CouldNotConnectSendInboxMessageViewModel_HiltModules {
  private CouldNotConnectSendInboxMessageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Binds method supplies no construction code. The instance itself comes from the view
     * model's injectable constructor through its _Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CouldNotConnectSendInboxMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouldNotConnectSendInboxMessageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouldNotConnectSendInboxMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the key set matters; the value is always true.
      return true;
    }
  }
}
