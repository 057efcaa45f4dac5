/*
 * Makes EmojisActivityViewModel obtainable through Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the class to its constructed instance. KeyModule, in the
 * ActivityRetainedComponent, adds the same class to the key set. Both use the same LazyClassKey,
 * so renaming or moving the view model class has to keep the two entries matched.
 */
package com.obvodor.healing.emojis.ui;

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
    topLevelClass = EmojisActivityViewModel.class
)
public final class EmojisActivityViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only holds the two modules.
   */
  private EmojisActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmojisActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmojisActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmojisActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is meaningful; the returned true is a placeholder value
      // for the map entry.
      return true;
    }
  }
}
