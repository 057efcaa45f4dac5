/*
 * Fills three fields of an ExpertStoryAndVideoDialogFragment: analytics, crash reporting and a
 * factory for its view model. The constructor or create stores one provider per field.
 * injectMembers resolves each provider in turn and hands the value to a matching static setter,
 * which assigns the fragment's field directly. The fragment receives the factory rather than a
 * finished view model, so the fragment creates the view model itself later. All three fields must
 * be non-private in this package for the assignments to compile.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.userprofile.ui.viewmodels.ExpertStoryAndVideoDialogViewModel;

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
public final class ExpertStoryAndVideoDialogFragment_MembersInjector implements MembersInjector<ExpertStoryAndVideoDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Supplies the view model's nested Factory type, not the view model itself, so the view model's
  // construction is left to the fragment after injection.
  private final Provider<ExpertStoryAndVideoDialogViewModel.Factory> expertStoryAndVideoDialogViewModelFactoryProvider;

  public ExpertStoryAndVideoDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ExpertStoryAndVideoDialogViewModel.Factory> expertStoryAndVideoDialogViewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.expertStoryAndVideoDialogViewModelFactoryProvider = expertStoryAndVideoDialogViewModelFactoryProvider;
  }

  public static MembersInjector<ExpertStoryAndVideoDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ExpertStoryAndVideoDialogViewModel.Factory> expertStoryAndVideoDialogViewModelFactoryProvider) {
    return new ExpertStoryAndVideoDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, expertStoryAndVideoDialogViewModelFactoryProvider);
  }

  // Fields are set in a fixed order, analytics, crashlytics, then the view model factory; if any
  // get call throws, the fields after it stay unset.
  @Override
  public void injectMembers(ExpertStoryAndVideoDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectExpertStoryAndVideoDialogViewModelFactory(instance, expertStoryAndVideoDialogViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.ExpertStoryAndVideoDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExpertStoryAndVideoDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.ExpertStoryAndVideoDialogFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ExpertStoryAndVideoDialogFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  // The string names the exact field written below, and it has to change together with that
  // field's name.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.ExpertStoryAndVideoDialogFragment.expertStoryAndVideoDialogViewModelFactory")
  public static void injectExpertStoryAndVideoDialogViewModelFactory(
      ExpertStoryAndVideoDialogFragment instance,
      ExpertStoryAndVideoDialogViewModel.Factory expertStoryAndVideoDialogViewModelFactory) {
    instance.expertStoryAndVideoDialogViewModelFactory = expertStoryAndVideoDialogViewModelFactory;
  }
}
