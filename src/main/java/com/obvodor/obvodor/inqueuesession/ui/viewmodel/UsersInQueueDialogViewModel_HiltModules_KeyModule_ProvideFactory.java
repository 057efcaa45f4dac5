/*
 * Provides the Boolean that places UsersInQueueDialogViewModel into Hilt's view model key set
 * named by the qualifier. get() and provide() both forward to the KeyModule's provide(). create()
 * reuses a single instance since the factory keeps no state.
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
public final class UsersInQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsersInQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsersInQueueDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Holding the single instance in a nested class defers its creation until create() first reads
  // it, and the JVM does that initialization once.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final UsersInQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersInQueueDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
