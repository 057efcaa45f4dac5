/*
 * Supplies, for Dagger, the boolean that VerifyOtpFragmentViewModel_HiltModules.KeyModule.provide
 * returns, bound under Hilt's HiltViewModelMap.KeySet qualifier. Both get and the static provide
 * delegate to that module method. The factory is stateless, so create returns the single instance
 * held by InstanceHolder instead of a new one.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return VerifyOtpFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class on first use, so INSTANCE is created lazily on the first
   * create call, without locks.
   */
  public static final class InstanceHolder {
    private static final VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VerifyOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
