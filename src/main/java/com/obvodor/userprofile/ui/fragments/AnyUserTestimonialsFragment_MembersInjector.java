/*
 * Fills the analytics, crashlytics and testimonials view-model factory fields of
 * AnyUserTestimonialsFragment. It keeps one Provider per field. injectMembers pulls a value from
 * each Provider when called and writes it through the matching static setter, in that fixed order.
 * create only wraps the constructor, and the static setters can be called alone to set a single
 * field.
 */
package com.obvodor.userprofile.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.userprofile.ui.viewmodels.AnyUserTestimonialsViewModel;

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
public final class AnyUserTestimonialsFragment_MembersInjector implements MembersInjector<AnyUserTestimonialsFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Supplies the factory whose create takes a profile id and a source to build the testimonials
  // view model.
  private final Provider<AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory> anyUserTestimonialsVMFactoryProvider;

  public AnyUserTestimonialsFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory> anyUserTestimonialsVMFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.anyUserTestimonialsVMFactoryProvider = anyUserTestimonialsVMFactoryProvider;
  }

  public static MembersInjector<AnyUserTestimonialsFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory> anyUserTestimonialsVMFactoryProvider) {
    return new AnyUserTestimonialsFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, anyUserTestimonialsVMFactoryProvider);
  }

  // Every call re-reads all three Providers, so injecting twice assigns whatever the Providers
  // return at that moment.
  @Override
  public void injectMembers(AnyUserTestimonialsFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectAnyUserTestimonialsVMFactory(instance, anyUserTestimonialsVMFactoryProvider.get());
  }

  // The annotation names the target field for Dagger's tooling. The setter itself is a bare
  // assignment.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.fragments.AnyUserTestimonialsFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AnyUserTestimonialsFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.fragments.AnyUserTestimonialsFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(AnyUserTestimonialsFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  // Writes the field directly, so the fragment's field cannot be private. No null check is made on
  // the value.
  @InjectedFieldSignature("com.obvodor.userprofile.ui.fragments.AnyUserTestimonialsFragment.anyUserTestimonialsVMFactory")
  public static void injectAnyUserTestimonialsVMFactory(AnyUserTestimonialsFragment instance,
      AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory anyUserTestimonialsVMFactory) {
    instance.anyUserTestimonialsVMFactory = anyUserTestimonialsVMFactory;
  }
}
