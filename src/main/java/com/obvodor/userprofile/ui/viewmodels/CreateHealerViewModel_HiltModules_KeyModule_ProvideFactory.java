/*
 * Exposes CreateHealerViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> for the
 * key-set map entry of CreateHealerViewModel. The factory is stateless and shared through a lazily
 * built single instance.
 */
package com.obvodor.userprofile.ui.viewmodels;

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
public final class CreateHealerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateHealerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance rather than allocating a new factory on each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreateHealerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder. JVM class initialization runs this once, so
     * concurrent first calls still see a single object.
     */
    private static final CreateHealerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateHealerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreateHealerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
