/*
 * Turns the module's providesFacebookAppEventsLogger method into a Factory. get pulls the
 * application Context from its provider and passes it to the module singleton, whose result must
 * not be null.
 */
package com.obvodor.analytics.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier marks the injected Context as the application context rather than any other
 * Context binding. No scope is recorded, so nothing here caches the logger.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorAnalyticsModule_ProvidesFacebookAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> applicationContextProvider;

  public ObvoDorAnalyticsModule_ProvidesFacebookAppEventsLoggerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return providesFacebookAppEventsLogger(applicationContextProvider.get());
  }

  public static ObvoDorAnalyticsModule_ProvidesFacebookAppEventsLoggerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ObvoDorAnalyticsModule_ProvidesFacebookAppEventsLoggerFactory(applicationContextProvider);
  }

  public static AppEventsLogger providesFacebookAppEventsLogger(Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure happens at the provision point rather than later at use.
    return Preconditions.checkNotNullFromProvides(ObvoDorAnalyticsModule.INSTANCE.providesFacebookAppEventsLogger(applicationContext));
  }
}
