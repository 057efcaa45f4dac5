/*
 * Supplies the Vibrator binding. get() takes a Context from the injected provider, passes it to
 * the module's providesVibratorService, and checks the result for null.
 */
package com.obvodor.obvodor.di;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier records that the Context dependency must be the one bound under
 * ApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorAppModule_ProvidesVibratorServiceFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public ObvoDorAppModule_ProvidesVibratorServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The context is requested anew and the module method is rerun on every get(), so nothing is
    // cached between calls.
    return providesVibratorService(contextProvider.get());
  }

  public static ObvoDorAppModule_ProvidesVibratorServiceFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorAppModule_ProvidesVibratorServiceFactory(contextProvider);
  }

  public static Vibrator providesVibratorService(Context context) {
    return Preconditions.checkNotNullFromProvides(ObvoDorAppModule.INSTANCE.providesVibratorService(context));
  }
}
