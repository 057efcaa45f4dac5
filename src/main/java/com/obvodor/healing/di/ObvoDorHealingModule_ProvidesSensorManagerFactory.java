/*
 * Yields a SensorManager by resolving a Context from its provider and handing it to
 * ObvoDorHealingModule.INSTANCE.providesSensorManager, with the result null-checked.
 */
package com.obvodor.healing.di;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing is shared: each get() calls the module anew.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorHealingModule_ProvidesSensorManagerFactory implements Factory<SensorManager> {
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesSensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // Resolves the Context provider on every call rather than once at construction.
    return providesSensorManager(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesSensorManagerFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorHealingModule_ProvidesSensorManagerFactory(contextProvider);
  }

  public static SensorManager providesSensorManager(Context context) {
    // Throws NullPointerException when the module returns null, so no null SensorManager reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesSensorManager(context));
  }
}
