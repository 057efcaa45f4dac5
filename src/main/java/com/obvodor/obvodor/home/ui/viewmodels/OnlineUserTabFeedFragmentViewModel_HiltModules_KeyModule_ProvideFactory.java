/*
 * Supplies the Boolean entry that Hilt's view-model key set, named by the qualifier, holds for
 * OnlineUserTabFeedFragmentViewModel. get() and provide() both delegate to
 * OnlineUserTabFeedFragmentViewModel_HiltModules.KeyModule.provide(), and create() always returns
 * the same stateless factory.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineUserTabFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineUserTabFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineUserTabFeedFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested holder class only when create() first reads INSTANCE, so the
  // single factory instance is created lazily and exactly once.
  public static final class InstanceHolder {
    private static final OnlineUserTabFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineUserTabFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
