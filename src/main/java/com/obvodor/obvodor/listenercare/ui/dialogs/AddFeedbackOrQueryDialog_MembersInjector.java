/*
 * Fills the obvoDorAnalytics field of an AddFeedbackOrQueryDialog. injectMembers resolves the
 * stored provider once per call and hands the result to the static injectObvoDorAnalytics, which
 * writes the field directly.
 */
package com.obvodor.obvodor.listenercare.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the single injected field obvoDorAnalytics on AddFeedbackOrQueryDialog.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFeedbackOrQueryDialog_MembersInjector implements MembersInjector<AddFeedbackOrQueryDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AddFeedbackOrQueryDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AddFeedbackOrQueryDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AddFeedbackOrQueryDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddFeedbackOrQueryDialog instance) {
    // The provider is asked again on every injection. Injecting the same dialog twice overwrites
    // the field with the newer value.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.dialogs.AddFeedbackOrQueryDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AddFeedbackOrQueryDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
