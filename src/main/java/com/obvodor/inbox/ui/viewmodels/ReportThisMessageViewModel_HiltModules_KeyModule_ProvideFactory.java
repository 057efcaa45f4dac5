/*
 * Supplies the Boolean entry that marks ReportThisMessageViewModel in Hilt's view-model key set,
 * by delegating to ReportThisMessageViewModel_HiltModules.KeyModule.provide. The factory holds no
 * state, so create returns one shared instance from InstanceHolder instead of allocating a new
 * one.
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
    "rawtypes"
})
public final class ReportThisMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static ReportThisMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ReportThisMessageViewModel_HiltModules.KeyModule.provide();
  }

  // Keeps the single instance in a nested class, so Java's lazy class initialization creates it
  // only on the first getInstance call.
  public static final class InstanceHolder {
    private static final ReportThisMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportThisMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReportThisMessageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
