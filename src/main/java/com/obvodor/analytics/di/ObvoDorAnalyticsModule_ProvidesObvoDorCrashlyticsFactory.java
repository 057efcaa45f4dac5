/*
 * Adapts the module's providesObvoDorCrashlytics method to Dagger's Factory interface. get
 * resolves FirebaseCrashlytics from its provider and lets the module singleton choose and build
 * the ObvoDorCrashlytics implementation.
 */
package com.obvodor.analytics.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified, so each get call asks the module again, and the binding
 * is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorAnalyticsModule_ProvidesObvoDorCrashlyticsFactory implements Factory<ObvoDorCrashlytics> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ObvoDorAnalyticsModule_ProvidesObvoDorCrashlyticsFactory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ObvoDorCrashlytics get() {
    // Exposes the interface type ObvoDorCrashlytics, letting consumers depend on it rather than on
    // the concrete implementation.
    return providesObvoDorCrashlytics(firebaseCrashlyticsProvider.get());
  }

  public static ObvoDorAnalyticsModule_ProvidesObvoDorCrashlyticsFactory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ObvoDorAnalyticsModule_ProvidesObvoDorCrashlyticsFactory(firebaseCrashlyticsProvider);
  }

  public static ObvoDorCrashlytics providesObvoDorCrashlytics(
      FirebaseCrashlytics firebaseCrashlytics) {
    // A null return from the module is rejected here with a NullPointerException, so callers of
    // get never receive null.
    return Preconditions.checkNotNullFromProvides(ObvoDorAnalyticsModule.INSTANCE.providesObvoDorCrashlytics(firebaseCrashlytics));
  }
}
