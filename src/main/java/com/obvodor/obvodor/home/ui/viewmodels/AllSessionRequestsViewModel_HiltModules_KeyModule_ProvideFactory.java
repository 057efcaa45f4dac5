/*
 * Exposes, under Hilt's view-model key-set qualifier, the Boolean that
 * AllSessionRequestsViewModel_HiltModules.KeyModule.provide returns. It is served through one
 * shared, stateless factory instance.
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
public final class AllSessionRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder. get still calls provide anew on each use
   * rather than caching the value.
   */
  public static AllSessionRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllSessionRequestsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AllSessionRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllSessionRequestsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
