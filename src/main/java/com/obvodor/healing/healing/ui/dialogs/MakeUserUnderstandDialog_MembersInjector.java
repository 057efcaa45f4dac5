/*
 * Fills obvoDorAnalytics, the one injected field of MakeUserUnderstandDialog. The provider is
 * stored at construction, and each injectMembers call asks it for a value and hands that value to
 * the static field writer.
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
public final class MakeUserUnderstandDialog_MembersInjector implements MembersInjector<MakeUserUnderstandDialog> {
  /**
   * How the analytics binding is scoped decides whether repeated get calls return one shared
   * object or new ones.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public MakeUserUnderstandDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<MakeUserUnderstandDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new MakeUserUnderstandDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(MakeUserUnderstandDialog instance) {
    // Overwrites whatever the field already holds, so injecting the same dialog twice replaces the
    // earlier analytics object.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so obvoDorAnalytics must stay non-private in
   * MakeUserUnderstandDialog.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.MakeUserUnderstandDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(MakeUserUnderstandDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
