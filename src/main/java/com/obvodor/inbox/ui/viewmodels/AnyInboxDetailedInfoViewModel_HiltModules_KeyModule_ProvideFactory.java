/*
 * Supplies the Boolean that puts AnyInboxDetailedInfoViewModel into Hilt's view-model key set by
 * forwarding to its KeyModule's provide(). create() returns one shared stateless instance from
 * InstanceHolder.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnyInboxDetailedInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnyInboxDetailedInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AnyInboxDetailedInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized when instance() is first called, which gives a lazily created
     * single instance without any locking.
     */
    private static final AnyInboxDetailedInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnyInboxDetailedInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AnyInboxDetailedInfoViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
