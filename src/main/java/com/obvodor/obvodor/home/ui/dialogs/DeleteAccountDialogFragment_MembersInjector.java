/*
 * Writes one analytics object into the obvoDorAnalytics field of a DeleteAccountDialogFragment.
 * injectMembers asks the stored Dagger Provider for a value on each call and forwards it to the
 * public static setter, which performs the assignment.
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
public final class DeleteAccountDialogFragment_MembersInjector implements MembersInjector<DeleteAccountDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public DeleteAccountDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<DeleteAccountDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new DeleteAccountDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(DeleteAccountDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // The signature string names the dialog field that this setter writes. That field must keep this
  // name and stay visible within the package, because the setter assigns it directly with no
  // reflection.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.DeleteAccountDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(DeleteAccountDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
