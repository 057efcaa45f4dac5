/*
 * Wraps FindMyHealerResultFeedViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of
 * Boolean. The qualifier marks it as part of Hilt's view-model key set. Because the factory has no
 * state, create() always returns the same instance, and get() and the static provide() give the
 * same value.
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
public final class FindMyHealerResultFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide(), so get() and provide() give identical values.
    return provide();
  }

  public static FindMyHealerResultFeedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindMyHealerResultFeedViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built the first time the JVM initializes this class, which happens once, on first
  // use by create().
  public static final class InstanceHolder {
    private static final FindMyHealerResultFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindMyHealerResultFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
