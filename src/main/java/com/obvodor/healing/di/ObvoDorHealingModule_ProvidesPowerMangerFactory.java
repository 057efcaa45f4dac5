/*
 * Yields a PowerManager. get() resolves a Context from its provider and passes it to
 * ObvoDorHealingModule.INSTANCE.providesPowerManger, then null-checks the result.
 */
package com.obvodor.healing.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: every get() runs the module method again.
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
public final class ObvoDorHealingModule_ProvidesPowerMangerFactory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  public ObvoDorHealingModule_ProvidesPowerMangerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // The Context comes from the provider on each call, not from a stored value.
    return providesPowerManger(contextProvider.get());
  }

  public static ObvoDorHealingModule_ProvidesPowerMangerFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorHealingModule_ProvidesPowerMangerFactory(contextProvider);
  }

  public static PowerManager providesPowerManger(Context context) {
    // A null PowerManager from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ObvoDorHealingModule.INSTANCE.providesPowerManger(context));
  }
}
