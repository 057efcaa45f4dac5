/*
 * Exposes the boolean returned by SearchBaseViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory, qualified with Hilt's HiltViewModelMap.KeySet. That qualifier places the value among
 * the keys Hilt collects for its view model map. create returns the single instance held by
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
public final class SearchBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SearchBaseViewModel_HiltModules.KeyModule.provide();
  }

  // Java class initialization creates INSTANCE once, on first access, and safely across threads.
  public static final class InstanceHolder {
    private static final SearchBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBaseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchBaseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
