/*
 * Supplies the Boolean entry that registers PayWallWithVideoViewModel in Hilt's view-model key
 * set, by delegating to KeyModule.provide in PayWallWithVideoViewModel_HiltModules. Because the
 * factory has no state, a single instance held in a nested holder class is returned by every
 * create call.
 */
package com.obvodor.payments.paywall.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayWallWithVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide into a Boolean.
    return provide();
  }

  public static PayWallWithVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PayWallWithVideoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, that is on the first create call, not when
     * the outer class is loaded.
     */
    private static final PayWallWithVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayWallWithVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PayWallWithVideoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
