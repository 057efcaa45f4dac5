/*
 * Fills the obvoDorAnalytics field of an AddChatTemplatesDialogFragment: the injector keeps the
 * provider handed to its constructor or to create, and injectMembers takes one value from it and
 * passes it to the static setter, which assigns the field directly.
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
public final class AddChatTemplatesDialogFragment_MembersInjector implements MembersInjector<AddChatTemplatesDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AddChatTemplatesDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AddChatTemplatesDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AddChatTemplatesDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddChatTemplatesDialogFragment instance) {
    // A new get() call happens on every injection, so whether fragments share one analytics object
    // depends on the provider's scoping.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.AddChatTemplatesDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AddChatTemplatesDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Plain assignment, so the field must be reachable from this package.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
