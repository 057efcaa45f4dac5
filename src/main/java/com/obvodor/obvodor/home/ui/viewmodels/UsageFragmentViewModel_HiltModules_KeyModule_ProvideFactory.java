/*
 * Wraps UsageFragmentViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Factory<Boolean> for the HiltViewModelMap.KeySet map. get() therefore always yields true.
 * create() returns the single stateless instance kept in InstanceHolder.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UsageFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UsageFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when InstanceHolder is first used. No lock is needed
     * for the shared factory.
     */
    private static final UsageFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UsageFragmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
