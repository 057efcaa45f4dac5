/*
 * Sets the obvoDorAnalytics field of a CustomMessageSuggestionsDialog that has already been
 * constructed, taking the value from a Dagger Provider held in a final field. A caller builds the
 * injector through the constructor or through create, then calls injectMembers on each dialog
 * instance. That method takes one value from the provider and hands it to the public static
 * injectObvoDorAnalytics, which assigns the field directly.
 */
package com.obvodor.obvodor.home.ui.dialogs;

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
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomMessageSuggestionsDialog_MembersInjector implements MembersInjector<CustomMessageSuggestionsDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public CustomMessageSuggestionsDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<CustomMessageSuggestionsDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new CustomMessageSuggestionsDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomMessageSuggestionsDialog instance) {
    // get() runs again on every injectMembers call, so the provider's scope decides whether two
    // dialogs share one analytics object.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.CustomMessageSuggestionsDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(CustomMessageSuggestionsDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
