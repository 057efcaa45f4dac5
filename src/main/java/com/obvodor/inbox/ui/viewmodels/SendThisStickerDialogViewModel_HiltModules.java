/*
 * Registers SendThisStickerDialogViewModel with Hilt through two modules installed in different
 * components. BindsModule, in ViewModelComponent, puts the view model into a ViewModel map under a
 * lazy class key. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set
 * with the value true.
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
    topLevelClass = SendThisStickerDialogViewModel.class
)
public final class SendThisStickerDialogViewModel_HiltModules {
  private SendThisStickerDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract: Dagger obtains SendThisStickerDialogViewModel from its injectable
     * constructor and files it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SendThisStickerDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SendThisStickerDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's meaning lies in its class key; the constant true is only the map value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SendThisStickerDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
