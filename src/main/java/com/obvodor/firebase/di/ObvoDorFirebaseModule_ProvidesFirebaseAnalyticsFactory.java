/*
 * Supplies a FirebaseAnalytics instance to Dagger by passing an application Context into
 * ObvoDorFirebaseModule.providesFirebaseAnalytics. The Context comes from a stored provider that
 * is read on every get call. The qualifier metadata names the Hilt ApplicationContext qualifier,
 * so that binding, not some other Context, feeds the provider.
 */
package com.obvodor.firebase.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> applicationContextProvider;

  public ObvoDorFirebaseModule_ProvidesFirebaseAnalyticsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // No caching here: each get reads the Context again and asks the module for a
    // FirebaseAnalytics.
    return providesFirebaseAnalytics(applicationContextProvider.get());
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseAnalyticsFactory create(
      Provider<Context> applicationContextProvider) {
    return new ObvoDorFirebaseModule_ProvidesFirebaseAnalyticsFactory(applicationContextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(Context applicationContext) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseAnalytics(applicationContext));
  }
}
