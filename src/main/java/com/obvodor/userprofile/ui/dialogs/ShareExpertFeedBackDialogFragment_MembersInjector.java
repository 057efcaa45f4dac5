/*
 * Sets the analytics field of a ShareExpertFeedBackDialogFragment. The provider is stored by the
 * constructor or create. injectMembers then resolves it once per instance and writes the value
 * through the static setter. Because the setter assigns the field directly, that field must stay
 * non-private in this package.
 */
package com.obvodor.userprofile.ui.dialogs;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareExpertFeedBackDialogFragment_MembersInjector implements MembersInjector<ShareExpertFeedBackDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ShareExpertFeedBackDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ShareExpertFeedBackDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ShareExpertFeedBackDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  // The provider is consulted only now, so each injection reflects the provider's scope rather
  // than a value captured at construction.
  @Override
  public void injectMembers(ShareExpertFeedBackDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.ShareExpertFeedBackDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ShareExpertFeedBackDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
