/*
 * Dagger members injector for ComingSoonInCountryDialog. create wraps the analytics provider.
 * injectMembers asks that provider for one value and passes it to the static setter, which writes
 * the field.
 */
package com.obvodor.obvodor.onboarding.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Copies one provided ObvoDorAnalytics into the dialog's field; the field cannot be private, since
 * it is assigned directly from this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class ComingSoonInCountryDialog_MembersInjector implements MembersInjector<ComingSoonInCountryDialog> {
  /**
   * Queried on every injectMembers call, so injecting the same dialog twice asks the provider
   * twice.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ComingSoonInCountryDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ComingSoonInCountryDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ComingSoonInCountryDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ComingSoonInCountryDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The annotation
   * records the exact field this method writes.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.dialogs.ComingSoonInCountryDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ComingSoonInCountryDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
