/*
 * Wraps InfoVideoForNewUserViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> so the
 * graph can supply the key-set entry. The factory is stateless, so one shared instance serves all
 * callers.
 */
package com.obvodor.userprofile.ui.viewmodels;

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
public final class InfoVideoForNewUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfoVideoForNewUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance rather than building a new factory.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InfoVideoForNewUserViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is loaded. JVM class initialization makes this
     * happen once, even when callers arrive concurrently.
     */
    private static final InfoVideoForNewUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoVideoForNewUserViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InfoVideoForNewUserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
