/*
 * Dagger members injector that fills four fields of FindMyHealerQueryResultFeedFragment:
 * analytics, crash reporting, the auth repository and the result-feed view model factory.
 * injectMembers resolves each provider once, in that order, and passes each value to a static
 * per-field setter. Each setter assigns its value straight to the fragment field. The setters can
 * also be called on their own, and each is tagged with the fully qualified name of the field it
 * writes.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.search.ui.viewmodels.FindMyHealerResultFeedViewModel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FindMyHealerQueryResultFeedFragment_MembersInjector implements MembersInjector<FindMyHealerQueryResultFeedFragment> {
  // Providers are kept instead of values, so each value is resolved only when injectMembers runs.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Supplies the factory stored in the fragment's findMyHealerResultFeedVMFactory field; this
  // class only stores it and never builds a view model itself.
  private final Provider<FindMyHealerResultFeedViewModel.Factory> findMyHealerResultFeedVMFactoryProvider;

  public FindMyHealerQueryResultFeedFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FindMyHealerResultFeedViewModel.Factory> findMyHealerResultFeedVMFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.findMyHealerResultFeedVMFactoryProvider = findMyHealerResultFeedVMFactoryProvider;
  }

  // Returns the injector typed as the MembersInjector interface; it only stores the providers and
  // resolves none of them.
  public static MembersInjector<FindMyHealerQueryResultFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FindMyHealerResultFeedViewModel.Factory> findMyHealerResultFeedVMFactoryProvider) {
    return new FindMyHealerQueryResultFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, authRepositoryProvider, findMyHealerResultFeedVMFactoryProvider);
  }

  @Override
  public void injectMembers(FindMyHealerQueryResultFeedFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectFindMyHealerResultFeedVMFactory(instance, findMyHealerResultFeedVMFactoryProvider.get());
  }

  // The annotation records the qualified field this setter writes; the assignment is a plain field
  // write with no null check.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyHealerQueryResultFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(FindMyHealerQueryResultFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyHealerQueryResultFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(FindMyHealerQueryResultFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyHealerQueryResultFeedFragment.authRepository")
  public static void injectAuthRepository(FindMyHealerQueryResultFeedFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Stores the view model factory on the fragment; the same direct-write rule applies as for the
  // other setters.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyHealerQueryResultFeedFragment.findMyHealerResultFeedVMFactory")
  public static void injectFindMyHealerResultFeedVMFactory(
      FindMyHealerQueryResultFeedFragment instance,
      FindMyHealerResultFeedViewModel.Factory findMyHealerResultFeedVMFactory) {
    instance.findMyHealerResultFeedVMFactory = findMyHealerResultFeedVMFactory;
  }
}
