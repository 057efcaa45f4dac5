/*
 * Registers EmojiFragmentViewModel for Hilt's view-model lookup through two modules that must use
 * the same class key. BindsModule, installed in the ViewModelComponent, adds the view model to a
 * map of ViewModel keyed by class. KeyModule, installed in the ActivityRetainedComponent, adds
 * that same class to the HiltViewModelMap key set.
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
    topLevelClass = EmojiFragmentViewModel.class
)
public final class EmojiFragmentViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it is never instantiated.
   */
  private EmojiFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmojiFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmojiFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmojiFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
