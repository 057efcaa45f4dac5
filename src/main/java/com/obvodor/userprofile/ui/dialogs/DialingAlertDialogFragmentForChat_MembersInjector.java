/*
 * Injects the same five dependencies into a DialingAlertDialogFragmentForChat: analytics, crash
 * reporting, the ObvoDorLocally object, the preference keys object and a
 * DialingAlertDialogFragmentViewModel.Factory. The constructor and create only keep one provider
 * per field. injectMembers resolves each provider once and assigns the value through a public
 * static helper per field. Because those helpers write the fields directly, the fragment must
 * declare them non-private under the exact names in the InjectedFieldSignature strings, with
 * compatible types.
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DialingAlertDialogFragmentForChat_MembersInjector implements MembersInjector<DialingAlertDialogFragmentForChat> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  // This provider yields the view model's Factory type, so the field named
  // dialingAlertDialogViewModel ends up holding a factory rather than a view model instance.
  private final Provider<DialingAlertDialogFragmentViewModel.Factory> dialingAlertDialogViewModelProvider;

  public DialingAlertDialogFragmentForChat_MembersInjector(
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

  public static MembersInjector<DialingAlertDialogFragmentForChat> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<DialingAlertDialogFragmentViewModel.Factory> dialingAlertDialogViewModelProvider) {
    return new DialingAlertDialogFragmentForChat_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, dialingAlertDialogViewModelProvider);
  }

  @Override
  public void injectMembers(DialingAlertDialogFragmentForChat instance) {
    // Assignments happen one at a time in this order. If a provider fails partway, the earlier
    // fields keep their new values while the later ones remain unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
    injectDialingAlertDialogViewModel(instance, dialingAlertDialogViewModelProvider.get());
  }

  // Exposed as a static method so injection code holding a resolved analytics object can set just
  // this field on an existing fragment.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(DialingAlertDialogFragmentForChat instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(DialingAlertDialogFragmentForChat instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat.obvoDorLocally")
  public static void injectObvoDorLocally(DialingAlertDialogFragmentForChat instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(DialingAlertDialogFragmentForChat instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }

  // Only the reference is stored. This method builds no view model, and any later creation from
  // the factory is up to the fragment.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat.dialingAlertDialogViewModel")
  public static void injectDialingAlertDialogViewModel(DialingAlertDialogFragmentForChat instance,
      DialingAlertDialogFragmentViewModel.Factory dialingAlertDialogViewModel) {
    instance.dialingAlertDialogViewModel = dialingAlertDialogViewModel;
  }
}
