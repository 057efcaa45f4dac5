/*
 * Sets the blocked dialog's analytics field from a provider; injectMembers reads the provider once
 * per call and hands the result to the static setter, which also works on its own.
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
public final class UserHasBeenBlockedDialog_MembersInjector implements MembersInjector<UserHasBeenBlockedDialog> {
  /**
   * Only read inside injectMembers, so each injection asks the binding anew.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public UserHasBeenBlockedDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<UserHasBeenBlockedDialog> create(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new UserHasBeenBlockedDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserHasBeenBlockedDialog instance) {
    // The provider is queried here, at injection time, not when this injector is built.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.UserHasBeenBlockedDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UserHasBeenBlockedDialog instance, ObvoDorAnalytics obvoDorAnalytics) {
    // Writes the field directly, so it must not be private in the dialog.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
