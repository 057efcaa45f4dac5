/*
 * Dagger factory that builds UpiAppsUtils from a Context provider qualified as the application
 * context.
 */
package com.obvodor.payments.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpiAppsUtils_Factory implements Factory<UpiAppsUtils> {
  private final Provider<Context> contextProvider;

  public UpiAppsUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpiAppsUtils get() {
    // Reads the provider and builds a new instance on each call; keeping a single UpiAppsUtils is
    // left to the component's singleton scoping.
    return newInstance(contextProvider.get());
  }

  public static UpiAppsUtils_Factory create(Provider<Context> contextProvider) {
    return new UpiAppsUtils_Factory(contextProvider);
  }

  // Static path for a component that already holds the Context and needs no factory instance.
  public static UpiAppsUtils newInstance(Context context) {
    return new UpiAppsUtils(context);
  }
}
