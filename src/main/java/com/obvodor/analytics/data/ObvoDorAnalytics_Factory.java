/*
 * Builds ObvoDorAnalytics objects for the dependency graph from four providers: Firebase
 * Analytics, the Facebook app events logger, ObvoDorLocally and FirebaseReference. The component
 * calls create once with the providers, then calls get each time it needs an instance. get
 * resolves every provider and hands the results to newInstance, which calls the constructor.
 */
package com.obvodor.analytics.data;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here. get itself keeps no cached instance, so
 * any sharing must come from the caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorAnalytics_Factory implements Factory<ObvoDorAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppEventsLogger> facebookAppEventsLoggerProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  public ObvoDorAnalytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppEventsLogger> facebookAppEventsLoggerProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookAppEventsLoggerProvider = facebookAppEventsLoggerProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public ObvoDorAnalytics get() {
    // On every call the providers are read left to right in constructor order. A provider that
    // throws stops construction before ObvoDorAnalytics is built.
    return newInstance(firebaseAnalyticsProvider.get(), facebookAppEventsLoggerProvider.get(), obvoDorLocallyProvider.get(), firebaseReferenceProvider.get());
  }

  /**
   * Static entry point the component uses. It only wraps the providers and does not resolve any of
   * them yet.
   */
  public static ObvoDorAnalytics_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppEventsLogger> facebookAppEventsLoggerProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    return new ObvoDorAnalytics_Factory(firebaseAnalyticsProvider, facebookAppEventsLoggerProvider, obvoDorLocallyProvider, firebaseReferenceProvider);
  }

  /**
   * Direct construction path with no provider lookup; arguments must stay in the same order as the
   * ObvoDorAnalytics constructor.
   */
  public static ObvoDorAnalytics newInstance(FirebaseAnalytics firebaseAnalytics,
      AppEventsLogger facebookAppEventsLogger, ObvoDorLocally obvoDorLocally,
      FirebaseReference firebaseReference) {
    return new ObvoDorAnalytics(firebaseAnalytics, facebookAppEventsLogger, obvoDorLocally, firebaseReference);
  }
}
