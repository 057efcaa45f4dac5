/*
 * Injects the analytics field of a SessionUserDetailDialogFragment. The provider is given once at
 * construction or via create, and each injectMembers call reads it again.
 */
package com.obvodor.healing.chat.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SessionUserDetailDialogFragment_MembersInjector implements MembersInjector<SessionUserDetailDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SessionUserDetailDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SessionUserDetailDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SessionUserDetailDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  /**
   * The only field set. If the provider throws, the fragment is left without analytics.
   */
  @Override
  public void injectMembers(SessionUserDetailDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Direct field write, so the analytics field must not be private. The annotation records which
   * field this helper targets.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.SessionUserDetailDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SessionUserDetailDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
