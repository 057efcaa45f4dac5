/*
 * Supplies the Boolean value that Hilt's view-model key set records for
 * VideoCallSessionActivityViewModel by delegating to the KeyModule's provide method. get() and the
 * static provide() return the same value. create() hands out one shared factory that
 * InstanceHolder holds lazily. No state is kept, so calls may come in any order and from any
 * thread.
 */
package com.obvodor.healing.videocall.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for VideoCallSessionActivityViewModel's HiltViewModelMap.KeySet entry; it forwards
 * to KeyModule.provide(), which always yields true.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoCallSessionActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // The primitive result of provide() is autoboxed here to satisfy Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns a shared singleton, since the factory has no fields and identical instances would make
  // no difference.
  public static VideoCallSessionActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VideoCallSessionActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating INSTANCE until getInstance() is first called, with thread
  // safety from JVM class initialization.
  public static final class InstanceHolder {
    private static final VideoCallSessionActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallSessionActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VideoCallSessionActivityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    /**
     * The private constructor keeps the holder from being instantiated; it serves only as a static
     * container for INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
