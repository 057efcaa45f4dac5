/*
 * Exposes FindMyHealerFragmentViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean, tagged with Hilt's view-model key-set qualifier. The class keeps no fields, so create()
 * returns one lazily created shared instance and get() just forwards to provide().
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
public final class FindMyHealerFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed into the Boolean that the interface requires.
    return provide();
  }

  public static FindMyHealerFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindMyHealerFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE once, when create() first touches this class.
  public static final class InstanceHolder {
    private static final FindMyHealerFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindMyHealerFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
