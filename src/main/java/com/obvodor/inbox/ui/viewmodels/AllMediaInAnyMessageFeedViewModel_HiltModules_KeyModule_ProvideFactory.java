/*
 * Supplies the Boolean that registers AllMediaInAnyMessageFeedViewModel in Hilt's view-model key
 * set by forwarding to the KeyModule's provide(). The factory keeps no state, so create() hands
 * out one shared instance from InstanceHolder.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllMediaInAnyMessageFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllMediaInAnyMessageFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AllMediaInAnyMessageFeedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The class initializer runs on the first call to instance(), which gives a lazily created
     * single instance without any locking.
     */
    private static final AllMediaInAnyMessageFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllMediaInAnyMessageFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AllMediaInAnyMessageFeedViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
