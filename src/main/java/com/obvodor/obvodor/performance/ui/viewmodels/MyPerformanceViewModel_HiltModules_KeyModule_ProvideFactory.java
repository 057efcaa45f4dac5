/*
 * Supplies, for Dagger, the constant true that
 * MyPerformanceViewModel_HiltModules.KeyModule.provide returns, under the HiltViewModelMap.KeySet
 * qualifier. get and the static provide both delegate to that module method. Having no state, the
 * factory is shared: create returns the one instance held by InstanceHolder.
 */
package com.obvodor.obvodor.performance.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MyPerformanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class on first use, so the shared factory is created lazily on
   * the first create call, without locks.
   */
  public static final class InstanceHolder {
    private static final MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
