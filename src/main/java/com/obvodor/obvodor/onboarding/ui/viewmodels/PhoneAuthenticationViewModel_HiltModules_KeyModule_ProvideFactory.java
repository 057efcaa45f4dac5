/*
 * Supplies, for Dagger, the boolean that
 * PhoneAuthenticationViewModel_HiltModules.KeyModule.provide returns, bound under Hilt's
 * HiltViewModelMap.KeySet qualifier. Both get and the static provide delegate straight to that
 * module method. The factory holds no state, so create hands back one shared instance kept by the
 * nested InstanceHolder rather than building a new factory per call.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PhoneAuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the JVM initialises a nested class on its first use, INSTANCE is built on the first
   * create call, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final PhoneAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PhoneAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
