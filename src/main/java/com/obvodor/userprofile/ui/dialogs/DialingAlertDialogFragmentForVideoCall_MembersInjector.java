/*
 * Fills the dependency fields of a DialingAlertDialogFragmentForVideoCall. The five providers are
 * captured once at construction. Each injectMembers call then pulls one value from every provider
 * and hands it to a static setter that writes a single field of the fragment. The static setters
 * are public, so a caller can also set one field directly without going through the providers.
 * Nothing is kept between calls besides the providers themselves.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.userprofile.ui.viewmodels.DialingAlertDialogFragmentViewModel;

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
public final class DialingAlertDialogFragmentForVideoCall_MembersInjector implements MembersInjector<DialingAlertDialogFragmentForVideoCall> {
  // Each provider is asked for a value on every injectMembers call; whether that value is shared
  // or fresh depends on the provider's own binding, not on this class.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  // Supplies a DialingAlertDialogFragmentViewModel.Factory rather than a view model, so the
  // fragment still has to call create with a call id to obtain its view model.
  private final Provider<DialingAlertDialogFragmentViewModel.Factory> dialingAlertDialogViewModelProvider;

  public DialingAlertDialogFragmentForVideoCall_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<DialingAlertDialogFragmentViewModel.Factory> dialingAlertDialogViewModelProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.dialingAlertDialogViewModelProvider = dialingAlertDialogViewModelProvider;
  }

  // Does the same as the constructor, but returns the result typed as the MembersInjector
  // interface, so callers depend only on that interface.
  public static MembersInjector<DialingAlertDialogFragmentForVideoCall> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<DialingAlertDialogFragmentViewModel.Factory> dialingAlertDialogViewModelProvider) {
    return new DialingAlertDialogFragmentForVideoCall_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, dialingAlertDialogViewModelProvider);
  }

  // Must run before the fragment reads any of the five fields, because until then they hold only
  // the defaults the fragment itself declares.
  @Override
  public void injectMembers(DialingAlertDialogFragmentForVideoCall instance) {
    // Fields are assigned in order: analytics, crashlytics, ObvoDorLocally, shared preference
    // keys, then the view model factory. A provider that throws stops the sequence and leaves the
    // later fields unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
    injectDialingAlertDialogViewModel(instance, dialingAlertDialogViewModelProvider.get());
  }

  // Writes the field directly, so the target field in the fragment cannot be private; the
  // annotation records the fully qualified field this setter targets.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForVideoCall.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(DialingAlertDialogFragmentForVideoCall instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForVideoCall.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(DialingAlertDialogFragmentForVideoCall instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForVideoCall.obvoDorLocally")
  public static void injectObvoDorLocally(DialingAlertDialogFragmentForVideoCall instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForVideoCall.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(DialingAlertDialogFragmentForVideoCall instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForVideoCall.dialingAlertDialogViewModel")
  public static void injectDialingAlertDialogViewModel(
      DialingAlertDialogFragmentForVideoCall instance,
      DialingAlertDialogFragmentViewModel.Factory dialingAlertDialogViewModel) {
    instance.dialingAlertDialogViewModel = dialingAlertDialogViewModel;
  }
}
