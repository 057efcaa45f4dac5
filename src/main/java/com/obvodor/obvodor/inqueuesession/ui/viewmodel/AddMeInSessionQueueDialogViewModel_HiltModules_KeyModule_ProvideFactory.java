/*
 * Supplies the Boolean that Hilt's view model key set, named by the qualifier, uses to register
 * AddMeInSessionQueueDialogViewModel. get() and provide() both return whatever the KeyModule's
 * provide() returns. create() hands back one shared instance because the factory holds no state.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel;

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
public final class AddMeInSessionQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddMeInSessionQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddMeInSessionQueueDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes the holder's static field only when create() first touches this class, and
  // does so just once.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final AddMeInSessionQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMeInSessionQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
