/*
 * Exposes KeyModule.provide() for the view model key set through Dagger's Factory<Boolean>
 * interface. create() returns one shared instance held in InstanceHolder, and get() boxes the
 * constant true that provide() returns. The factory has no fields, so one shared instance serves
 * every caller.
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
public final class ConnectUserDirectFromInboxFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectUserDirectFromInboxFeedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // No new object is made here. Every call returns the same instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectUserDirectFromInboxFeedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first loaded. That happens on the
     * first create() call, so the instance is created lazily.
     */
    private static final ConnectUserDirectFromInboxFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectUserDirectFromInboxFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
