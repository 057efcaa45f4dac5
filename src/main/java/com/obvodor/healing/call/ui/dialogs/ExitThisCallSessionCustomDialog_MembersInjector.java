/*
 * Fills the analytics field of an ExitThisCallSessionCustomDialog from a provider held by the
 * injector. injectMembers pulls one value from that provider and passes it to the static setter.
 * Other generated code can also call that setter directly with a value it already holds.
 */
package com.obvodor.healing.call.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExitThisCallSessionCustomDialog_MembersInjector implements MembersInjector<ExitThisCallSessionCustomDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ExitThisCallSessionCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ExitThisCallSessionCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ExitThisCallSessionCustomDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExitThisCallSessionCustomDialog instance) {
    // get() is called on every injection, so the dialog receives whatever the provider returns at
    // that moment.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.call.ui.dialogs.ExitThisCallSessionCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExitThisCallSessionCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigning straight to the field means it cannot be private and must be visible from this
    // package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
