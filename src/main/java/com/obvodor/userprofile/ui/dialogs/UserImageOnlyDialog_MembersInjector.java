/*
 * Injects the single analytics field of a UserImageOnlyDialog. create wraps the provider, and
 * injectMembers fetches a value from it on each call and stores it through the static helper,
 * which can also set the field on its own.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserImageOnlyDialog_MembersInjector implements
    MembersInjector<UserImageOnlyDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public UserImageOnlyDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<UserImageOnlyDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new UserImageOnlyDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserImageOnlyDialog instance) {
    // A new get call is made for every injected instance, so two dialogs may or may not share an
    // analytics object, depending on the provider's scope.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.UserImageOnlyDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UserImageOnlyDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
