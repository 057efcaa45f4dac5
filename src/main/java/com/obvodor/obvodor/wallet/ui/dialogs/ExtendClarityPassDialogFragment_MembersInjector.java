/*
 * Fills two fields of an ExtendClarityPassDialogFragment, analytics and crash reporting, from
 * providers held since construction. injectMembers pulls one value from each provider and hands it
 * to the matching static setter, which writes the field directly. Because the setters are static,
 * other code can set one field without an instance of this class.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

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
public final class ExtendClarityPassDialogFragment_MembersInjector implements MembersInjector<ExtendClarityPassDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  // Held as a provider rather than a value, so every injection call fetches its own
  // crash-reporting object, subject to the provider's scope.
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ExtendClarityPassDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ExtendClarityPassDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ExtendClarityPassDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ExtendClarityPassDialogFragment instance) {
    // Analytics is fetched and set before crash reporting, so a provider that throws here leaves
    // both fields unset, and one that throws on the next line leaves only crash reporting unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.dialogs.ExtendClarityPassDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExtendClarityPassDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  // The annotation names the exact field this setter writes, tying the setter to that field of the
  // fragment.
  @InjectedFieldSignature("com.obvodor.obvodor.wallet.ui.dialogs.ExtendClarityPassDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ExtendClarityPassDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
