/*
 * Exposes the boolean returned by FindMyListenerViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory, qualified with Hilt's HiltViewModelMap.KeySet. That qualifier places the value
 * among the keys Hilt collects for its view model map. create returns the single instance held by
 * InstanceHolder, and get boxes the boolean on each call.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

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
public final class FindMyListenerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindMyListenerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FindMyListenerViewModel_HiltModules.KeyModule.provide();
  }

  // By Java's class initialization rules, the shared instance is created on first use of
  // InstanceHolder and only once, even across threads.
  public static final class InstanceHolder {
    private static final FindMyListenerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindMyListenerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FindMyListenerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
