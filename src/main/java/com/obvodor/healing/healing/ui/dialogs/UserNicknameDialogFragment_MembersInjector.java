/*
 * Fills the nickname dialog's analytics field: the provider handed to the constructor or create is
 * read in injectMembers, and the object it returns goes to a static setter that can also be used
 * directly.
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
public final class UserNicknameDialogFragment_MembersInjector implements MembersInjector<UserNicknameDialogFragment> {
  /**
   * Kept for the injector's lifetime and queried once per injectMembers call.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public UserNicknameDialogFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<UserNicknameDialogFragment> create(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new UserNicknameDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserNicknameDialogFragment instance) {
    // A new get per injected dialog, so sharing depends on how the binding is scoped.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.healing.ui.dialogs.UserNicknameDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UserNicknameDialogFragment instance, ObvoDorAnalytics obvoDorAnalytics) {
    // Plain field assignment, which requires the field to be reachable from this package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
