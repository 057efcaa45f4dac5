/*
 * Sets the one ObvoDorAnalytics field of an ExitThisSessionDialog from a Provider kept since
 * construction. injectMembers fetches one value per call and passes it to the static setter, which
 * can also be called alone with any value.
 */
package com.obvodor.healing.healing.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExitThisSessionDialog_MembersInjector implements MembersInjector<ExitThisSessionDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ExitThisSessionDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ExitThisSessionDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ExitThisSessionDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExitThisSessionDialog instance) {
    // If the provider throws, the field is left unchanged.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.ExitThisSessionDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExitThisSessionDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct write to a field visible in this package; it overwrites any earlier value.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
