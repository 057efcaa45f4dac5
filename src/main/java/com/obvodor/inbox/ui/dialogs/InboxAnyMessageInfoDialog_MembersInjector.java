/*
 * Injects only the obvoDorAnalytics field of an InboxAnyMessageInfoDialog. injectMembers pulls one
 * value from the provider on each call and assigns it through the static setter. That setter
 * writes the field directly, so the field cannot be private.
 */
package com.obvodor.inbox.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InboxAnyMessageInfoDialog_MembersInjector implements MembersInjector<InboxAnyMessageInfoDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public InboxAnyMessageInfoDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<InboxAnyMessageInfoDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new InboxAnyMessageInfoDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(InboxAnyMessageInfoDialog instance) {
    // The provider is queried once per call, so injecting the same dialog twice fetches and
    // assigns a value twice.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.InboxAnyMessageInfoDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InboxAnyMessageInfoDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Direct assignment without a null check, so a null value passes through.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
