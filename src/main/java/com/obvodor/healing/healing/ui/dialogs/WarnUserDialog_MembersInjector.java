/*
 * Supplies obvoDorAnalytics, the single injected field of WarnUserDialog. The provider is stored
 * at construction and asked again on every injectMembers call, and the static writer stores the
 * result into the instance.
 */
package com.obvodor.healing.healing.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WarnUserDialog_MembersInjector implements MembersInjector<WarnUserDialog> {
  /**
   * The scoping of the analytics binding decides whether each get returns a shared object or a new
   * one.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public WarnUserDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<WarnUserDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new WarnUserDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(WarnUserDialog instance) {
    // Replaces whatever the field held, so a second injection of the same dialog overwrites the
    // first value instead of keeping it.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Direct field assignment; the obvoDorAnalytics field in WarnUserDialog must remain visible to
   * this package.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.WarnUserDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(WarnUserDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
