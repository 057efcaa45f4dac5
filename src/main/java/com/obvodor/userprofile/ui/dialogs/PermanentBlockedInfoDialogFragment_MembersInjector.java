/*
 * Sets the one dependency field, obvoDorAnalytics, of a PermanentBlockedInfoDialogFragment. The
 * provider is kept from construction and queried once per injectMembers call, and the static
 * setter performs the actual field write.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermanentBlockedInfoDialogFragment_MembersInjector implements MembersInjector<PermanentBlockedInfoDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public PermanentBlockedInfoDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<PermanentBlockedInfoDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new PermanentBlockedInfoDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(PermanentBlockedInfoDialogFragment instance) {
    // Calls get on every injection, so injecting the same fragment twice may replace the field
    // with a different instance unless the binding returns a shared one.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.PermanentBlockedInfoDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PermanentBlockedInfoDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Because this is a direct assignment, the fragment's field cannot be private.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
