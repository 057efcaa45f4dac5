/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for AllExpertFeedViewModel.
 * It reads the value from the static KeyModule.provide and exposes it through one shared factory
 * instance.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllExpertFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllExpertFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllExpertFeedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE only when create first touches this class. The
   * factory has no state, so one copy serves every caller, and get still calls provide afresh each
   * time.
   */
  public static final class InstanceHolder {
    private static final AllExpertFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllExpertFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
