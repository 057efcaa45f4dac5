/*
 * Sets the obvoDorAnalytics field of a GiveReviewOnPlayStoreDialogFragment from a Dagger Provider.
 * On each call, injectMembers fetches a value from the provider and passes it to the public static
 * setter, which assigns the field directly.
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
public final class GiveReviewOnPlayStoreDialogFragment_MembersInjector implements MembersInjector<GiveReviewOnPlayStoreDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public GiveReviewOnPlayStoreDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<GiveReviewOnPlayStoreDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new GiveReviewOnPlayStoreDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(GiveReviewOnPlayStoreDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // The field named in the signature string must keep that name and stay accessible from this
  // package, because the setter writes it directly.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.GiveReviewOnPlayStoreDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(GiveReviewOnPlayStoreDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
