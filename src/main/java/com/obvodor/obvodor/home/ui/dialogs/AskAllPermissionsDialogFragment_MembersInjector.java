/*
 * Injects the obvoDorAnalytics field of an AskAllPermissionsDialogFragment by taking a value from
 * the provider stored at construction and handing it to a static setter that writes the field.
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
public final class AskAllPermissionsDialogFragment_MembersInjector implements MembersInjector<AskAllPermissionsDialogFragment> {
  /**
   * The provider itself is held, not a value, so nothing is fetched until injectMembers runs.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AskAllPermissionsDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AskAllPermissionsDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AskAllPermissionsDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AskAllPermissionsDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.AskAllPermissionsDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AskAllPermissionsDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // No null check: whatever the provider returned, null included, lands in the field unchanged.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
