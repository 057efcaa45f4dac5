/*
 * Dagger member injector for OpenVideoInFullScreenFragment that supplies two fields, an analytics
 * object and a crashlytics object, each from its own provider. injectMembers fetches from both
 * providers and assigns the fields directly on the fragment, so both must be visible within this
 * package. create and the constructor build the same injector.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenVideoInFullScreenFragment_MembersInjector implements MembersInjector<OpenVideoInFullScreenFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public OpenVideoInFullScreenFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<OpenVideoInFullScreenFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new OpenVideoInFullScreenFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
}

  @Override
  public void injectMembers(OpenVideoInFullScreenFragment instance) {
    // Analytics is fetched and assigned before crashlytics. If the first provider throws, the
    // crashlytics field is left unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.OpenVideoInFullScreenFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OpenVideoInFullScreenFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigns with no check, so a null passed here is stored as null.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.OpenVideoInFullScreenFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(OpenVideoInFullScreenFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    // Can be called alone to set only the crashlytics field, leaving analytics as it was.
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
