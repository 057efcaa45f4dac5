package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registers the free message limit view model's key in Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FreeMessageLimitExceededViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeMessageLimitExceededViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the shared instance until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module returns null, so the set never holds a null key.
    return Preconditions.checkNotNullFromProvides(FreeMessageLimitExceededViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FreeMessageLimitExceededViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeMessageLimitExceededViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
