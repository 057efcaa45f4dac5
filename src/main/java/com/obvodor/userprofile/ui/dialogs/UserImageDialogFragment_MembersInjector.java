/*
 * Fills the injected fields of a UserImageDialogFragment from three providers: analytics, crash
 * reporting and the view model factory. create builds an injector around the providers, and
 * injectMembers pulls one value from each provider and assigns it through the static helpers.
 * Those helpers can also be called on their own to set a single field. Each field is assigned
 * directly, so it must be accessible from this package.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.userprofile.ui.viewmodels.UserImageDialogFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserImageDialogFragment_MembersInjector implements
    MembersInjector<UserImageDialogFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call makes a fresh get(). Whether
   * that returns a new or a shared object depends on the provider's scope.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<UserImageDialogFragmentViewModel.Factory> userImageDialogFragmentViewModelFactoryProvider;

  public UserImageDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserImageDialogFragmentViewModel.Factory> userImageDialogFragmentViewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.userImageDialogFragmentViewModelFactoryProvider = userImageDialogFragmentViewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor. It only wraps the three providers and reads none
   * of them.
   */
  public static MembersInjector<UserImageDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserImageDialogFragmentViewModel.Factory> userImageDialogFragmentViewModelFactoryProvider) {
    return new UserImageDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, userImageDialogFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserImageDialogFragment instance) {
    // Fields are assigned in this order: analytics, crashlytics, then factory. If a provider's get
    // throws, the fields after it stay unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectUserImageDialogFragmentViewModelFactory(instance, userImageDialogFragmentViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.UserImageDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UserImageDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.UserImageDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(UserImageDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.UserImageDialogFragment.userImageDialogFragmentViewModelFactory")
  public static void injectUserImageDialogFragmentViewModelFactory(
      UserImageDialogFragment instance,
      UserImageDialogFragmentViewModel.Factory userImageDialogFragmentViewModelFactory) {
    instance.userImageDialogFragmentViewModelFactory = userImageDialogFragmentViewModelFactory;
  }
}
