/*
 * Lets Hilt find and construct RejectThisHealingSessionViewModel by its class. KeyModule lives in
 * the activity-retained component and puts the class key into the key set that Hilt's view-model
 * factory checks. BindsModule lives in the view-model component and binds the injected instance as
 * a ViewModel under that same lazy class key. If either key changes alone, the two no longer line
 * up.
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
    topLevelClass = RejectThisHealingSessionViewModel.class
)
public final class RejectThisHealingSessionViewModel_HiltModules {
  /**
   * The private constructor blocks instances; this class only nests the two modules.
   */
  private RejectThisHealingSessionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key attached to this entry matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RejectThisHealingSessionViewModel.class)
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
     * This abstract method is implemented by Dagger. It upcasts the injected
     * RejectThisHealingSessionViewModel to ViewModel for the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RejectThisHealingSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RejectThisHealingSessionViewModel vm);
  }
}
