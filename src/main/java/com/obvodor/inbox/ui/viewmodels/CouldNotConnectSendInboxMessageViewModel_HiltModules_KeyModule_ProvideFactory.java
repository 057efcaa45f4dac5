/*
 * Adapts KeyModule.provide() for CouldNotConnectSendInboxMessageViewModel to Dagger's
 * Factory<Boolean> interface. create() hands out the one instance kept in InstanceHolder, and
 * get() returns the boxed constant true from provide(). The factory has no state, so all callers
 * can share that single instance.
 */
package com.obvodor.inbox.ui.viewmodels;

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
public final class CouldNotConnectSendInboxMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouldNotConnectSendInboxMessageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the same stored instance and never allocates a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouldNotConnectSendInboxMessageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the first create() call loads InstanceHolder. The JVM's class
     * initialization gives this laziness without any explicit check.
     */
    private static final CouldNotConnectSendInboxMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouldNotConnectSendInboxMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
