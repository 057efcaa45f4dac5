/*
 * Yields the key-set marker that lists ThisUserReferralViewModel among Hilt-injectable view
 * models. get() and the static provide() both return the value of
 * ThisUserReferralViewModel_HiltModules.KeyModule.provide(). create() always returns the one
 * instance kept in InstanceHolder.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThisUserReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThisUserReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ThisUserReferralViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized lazily by the JVM when InstanceHolder is first touched, which gives one
     * shared factory without synchronization.
     */
    private static final ThisUserReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThisUserReferralViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ThisUserReferralViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
