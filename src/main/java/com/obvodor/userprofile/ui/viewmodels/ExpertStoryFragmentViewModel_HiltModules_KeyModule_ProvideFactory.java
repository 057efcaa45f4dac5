/*
 * Supplies the Boolean that registers ExpertStoryFragmentViewModel under the
 * HiltViewModelMap.KeySet qualifier. The value itself comes from
 * ExpertStoryFragmentViewModel_HiltModules.KeyModule.provide. This class only exposes that value
 * as a Factory and shares one stateless instance through InstanceHolder.
 */
package com.obvodor.userprofile.ui.viewmodels;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ExpertStoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExpertStoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpertStoryFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ExpertStoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertStoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
