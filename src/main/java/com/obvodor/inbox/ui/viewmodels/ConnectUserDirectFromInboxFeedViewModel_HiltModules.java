/*
 * Registers ConnectUserDirectFromInboxFeedViewModel in Hilt's view model map through two modules.
 * BindsModule, installed in the ViewModelComponent, maps the class key to the view model instance
 * under the ViewModel type. KeyModule, installed in the ActivityRetainedComponent, adds the same
 * class key to the key set. Both use LazyClassKey on the same class, so the two entries refer to
 * the same key.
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
    topLevelClass = ConnectUserDirectFromInboxFeedViewModel.class
)
public final class ConnectUserDirectFromInboxFeedViewModel_HiltModules {
  private ConnectUserDirectFromInboxFeedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method contains no construction logic. The bound instance comes from the view
     * model's injectable constructor, which the matching _Factory calls.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConnectUserDirectFromInboxFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectUserDirectFromInboxFeedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectUserDirectFromInboxFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key in the key set carries meaning; the value is always the
      // constant true.
      return true;
    }
  }
}
