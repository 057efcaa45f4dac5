/*
 * Sets the single injected field of an existing AnyUserQueueInfoDialog, its ObvoDorAnalytics.
 * injectMembers resolves the stored Provider on every call and passes the value to the static
 * injectObvoDorAnalytics, which assigns the field directly. That helper can also be used on its
 * own.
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
public final class AnyUserQueueInfoDialog_MembersInjector implements MembersInjector<AnyUserQueueInfoDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AnyUserQueueInfoDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AnyUserQueueInfoDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AnyUserQueueInfoDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AnyUserQueueInfoDialog instance) {
    // The Provider is asked again on each injection. A null instance fails on the field assignment
    // after the Provider has already been called.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.inqueuesession.ui.dialogs.AnyUserQueueInfoDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AnyUserQueueInfoDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
