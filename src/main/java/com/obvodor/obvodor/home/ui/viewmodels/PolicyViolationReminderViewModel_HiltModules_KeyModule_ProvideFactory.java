/*
 * Supplies the Boolean entry that Hilt's view-model key set, named by the qualifier, holds for
 * PolicyViolationReminderViewModel. get() and provide() return
 * PolicyViolationReminderViewModel_HiltModules.KeyModule.provide(), and create() returns one
 * shared factory instance.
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
public final class PolicyViolationReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PolicyViolationReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PolicyViolationReminderViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM loads this holder only on the first read of INSTANCE from create(), so the factory is
  // created lazily and just once.
  public static final class InstanceHolder {
    private static final PolicyViolationReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyViolationReminderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
