/*
 * Supplies the key-set marker for ReportAnyTransactionViewModel as a Factory<Boolean> with no
 * dependencies. create() returns one shared instance kept in a nested holder class, and get()
 * boxes the result of KeyModule.provide(), which returns true, so every call yields Boolean.TRUE.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ReportAnyTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportAnyTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportAnyTransactionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() reads it, because the holder class is initialized only on
     * first access.
     */
    private static final ReportAnyTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAnyTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
