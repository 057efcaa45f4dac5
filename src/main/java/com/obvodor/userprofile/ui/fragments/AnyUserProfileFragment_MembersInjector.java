/*
 * Sets three fields on an AnyUserProfileFragment: analytics, crashlytics and the view-model
 * factory. The instance holds a Provider for each. injectMembers asks each Provider for a value
 * when it is called and assigns that value through the matching static setter, in the order
 * analytics, crashlytics, factory. The static setters can also be called alone to set a single
 * field. create only wraps the constructor.
 */
package com.obvodor.userprofile.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.userprofile.ui.viewmodels.AnyUserProfileFragmentViewModel;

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
public final class AnyUserProfileFragment_MembersInjector implements MembersInjector<AnyUserProfileFragment> {
  // Providers are stored instead of values, so each injectMembers call assigns whatever the
  // Provider returns at that moment.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory> viewModelFactoryProvider;

  public AnyUserProfileFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory> viewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnyUserProfileFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory> viewModelFactoryProvider) {
    return new AnyUserProfileFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, viewModelFactoryProvider);
  }

  // The fragment's fields are written directly from this class, so they cannot be private. A
  // second call overwrites all three with fresh Provider results.
  @Override
  public void injectMembers(AnyUserProfileFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the target field's full name for Dagger's tooling. The body is a plain
  // assignment with no null check.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AnyUserProfileFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(AnyUserProfileFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(AnyUserProfileFragment instance,
      AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
