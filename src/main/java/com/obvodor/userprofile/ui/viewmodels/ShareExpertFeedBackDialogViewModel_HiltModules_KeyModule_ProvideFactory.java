/*
 * Supplies Dagger with the constant marker that puts ShareExpertFeedBackDialogViewModel in Hilt's
 * key set. get() and the static provide() both reach the KeyModule method, which returns true, so
 * every caller gets the same value. create() returns the single factory held by the nested holder
 * class.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the constant key-set marker for ShareExpertFeedBackDialogViewModel; it holds no state, so
 * one shared instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareExpertFeedBackDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(), so each call gives Boolean true.
    return provide();
  }

  public static ShareExpertFeedBackDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance from the holder, created once when the holder class is first
    // loaded.
    return InstanceHolder.getInstance();
  }

  // Static, so the value is reachable without the factory instance.
  public static boolean provide() {
    return ShareExpertFeedBackDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder idiom: the JVM initialises INSTANCE on first access, thread-safely and without
  // locking.
  public static final class InstanceHolder {
    private static final ShareExpertFeedBackDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareExpertFeedBackDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ShareExpertFeedBackDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    /**
     * Private, so INSTANCE remains the only factory created.
     */
    private InstanceHolder() {
    }
  }
}
