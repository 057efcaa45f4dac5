/*
 * Supplies the Boolean that enters BuySubscriptionViewModel into the view model key set named by
 * the qualifier. get and the static provide both delegate to KeyModule.provide. The factory holds
 * no state, so create always returns the single instance kept in InstanceHolder.
 */
package com.obvodor.subscription.ui.viewmodels;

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
public final class BuySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuySubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder creates the instance only when create first touches InstanceHolder. JVM
     * class initialization runs once, so even concurrent first calls share one object.
     */
    private static final BuySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
