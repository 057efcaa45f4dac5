/*
 * Offers SearchResultFeedViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean,
 * qualified with Hilt's view-model key set. The factory has no fields, so a single instance,
 * created lazily through InstanceHolder, is returned by every create() call.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SearchResultFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is boxed to fit the Factory of Boolean contract.
    return provide();
  }

  public static SearchResultFeedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultFeedViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization creates INSTANCE once, the first time create() runs, with no explicit
  // locking.
  public static final class InstanceHolder {
    private static final SearchResultFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
