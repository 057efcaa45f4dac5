/*
 * Fills the analytics field of a ClarityPassInfoDialog for Dagger. The provider is given at
 * construction and is asked for a value on each injectMembers call; the static setter then writes
 * that value straight into the dialog's field.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ClarityPassInfoDialog_MembersInjector implements MembersInjector<ClarityPassInfoDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ClarityPassInfoDialog_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ClarityPassInfoDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ClarityPassInfoDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ClarityPassInfoDialog instance) {
    // Calls get on every injection, so whether dialogs share one analytics object depends on the
    // provider's scope, not on this class.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.dialogs.ClarityPassInfoDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ClarityPassInfoDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // The field is written directly, so it must stay non-private and reachable from this package
    // for this line to compile.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
