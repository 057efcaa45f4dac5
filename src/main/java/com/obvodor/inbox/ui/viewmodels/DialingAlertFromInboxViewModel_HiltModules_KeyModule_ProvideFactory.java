/*
 * Adapts DialingAlertFromInboxViewModel_HiltModules.KeyModule.provide() to Dagger's
 * Factory<Boolean> interface for the Hilt view model key set. create() always returns the single
 * instance in InstanceHolder, and get() boxes the constant true from provide(). There are no
 * fields, so one instance serves every caller.
 */
package com.obvodor.inbox.ui.viewmodels;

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
public final class DialingAlertFromInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DialingAlertFromInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation happens here; each caller receives the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DialingAlertFromInboxViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by a create() call, through the JVM's lazy
     * class initialization.
     */
    private static final DialingAlertFromInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialingAlertFromInboxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
