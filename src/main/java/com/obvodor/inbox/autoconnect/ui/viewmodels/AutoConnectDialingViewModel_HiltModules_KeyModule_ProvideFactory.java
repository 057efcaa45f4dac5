/*
 * Exposes KeyModule.provide() as a Factory<Boolean> so the graph can obtain the key-set entry. The
 * factory holds no state, so a single shared instance handed out by InstanceHolder serves every
 * caller.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoConnectDialingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true from provide(), so the result is always Boolean.TRUE.
    return provide();
  }

  public static AutoConnectDialingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AutoConnectDialingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create() first touches it, and Java class
   * initialization makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final AutoConnectDialingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoConnectDialingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AutoConnectDialingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
