/*
 * Registers VideoCallSessionActivityViewModel with Hilt in two halves joined by one class key.
 * KeyModule puts the key into the key set, and BindsModule maps that key to the instance Dagger
 * builds with VideoCallSessionActivityViewModel_Factory's constructor inputs. Each class has a
 * private constructor and only static or abstract members, so none of them is ever instantiated.
 */
package com.obvodor.healing.videocall.ui.viewmodels;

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

/**
 * Hilt modules that register VideoCallSessionActivityViewModel. The key module and binds module must
 * both use the same class key.
 */
@OriginatingElement(
    topLevelClass = VideoCallSessionActivityViewModel.class
)
public final class VideoCallSessionActivityViewModel_HiltModules {
  private VideoCallSessionActivityViewModel_HiltModules() {
  }

  /**
   * Lives in the activity-retained component, so the set of view model keys can be listed without
   * building any view models.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes to the map qualified by HiltViewModelMap.KeySet, which is kept apart from the
     * HiltViewModelMap map that BindsModule fills.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoCallSessionActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map entry's key matters here. The true value is just a placeholder marker.
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent so the binding resolves in each view model's own component,
   * under the class key the key module declares.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract Binds method has no body. Dagger passes in the VideoCallSessionActivityViewModel
     * it builds and stores it as a plain ViewModel under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoCallSessionActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoCallSessionActivityViewModel vm);
  }
}
