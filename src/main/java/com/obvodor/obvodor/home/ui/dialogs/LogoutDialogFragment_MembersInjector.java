/*
 * Writes an analytics object into the obvoDorAnalytics field of a LogoutDialogFragment.
 * injectMembers pulls the value from the stored Dagger Provider, and the public static setter
 * performs the assignment.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutDialogFragment_MembersInjector implements MembersInjector<LogoutDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public LogoutDialogFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<LogoutDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new LogoutDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(LogoutDialogFragment instance) {
    // A new get() happens on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.LogoutDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(LogoutDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
