/*
 * Sets the one injected field of an existing UsersInQueueDialogFragment, its ObvoDorAnalytics.
 * injectMembers resolves the stored Provider each time it runs and hands the value to the static
 * injectObvoDorAnalytics, which writes the field directly, so that field must be visible within
 * this package.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UsersInQueueDialogFragment_MembersInjector implements MembersInjector<UsersInQueueDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public UsersInQueueDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<UsersInQueueDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new UsersInQueueDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(UsersInQueueDialogFragment instance) {
    // A fresh value is requested from the Provider on every injection. If the Provider throws, the
    // field keeps whatever value it had before.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.inqueuesession.ui.dialogs.UsersInQueueDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UsersInQueueDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
