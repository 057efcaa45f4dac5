/*
 * Fills five injected fields of AnyUserInboxFragment: analytics, crash reporting, local storage,
 * shared-preference keys and a view-model factory. The constructor and create only keep the five
 * providers in fields. injectMembers is the one place that reads them, calling get on each in a
 * fixed order and passing each value to one static setter per field. Each setter assigns straight
 * to the fragment's field, so the fragment cannot declare those fields private.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.inbox.ui.viewmodels.AnyUserInboxViewModel;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnyUserInboxFragment_MembersInjector implements MembersInjector<AnyUserInboxFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  // Yields the view model's Factory type, so injection hands the fragment a factory rather than a
  // built AnyUserInboxViewModel.
  private final Provider<AnyUserInboxViewModel.Factory> anyUserInboxViewModelFactoryProvider;

  // Parameter order matches the field order and the order of the get calls below. Each parameter
  // has its own type, so a swapped argument fails to compile.
  public AnyUserInboxFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<AnyUserInboxViewModel.Factory> anyUserInboxViewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.anyUserInboxViewModelFactoryProvider = anyUserInboxViewModelFactoryProvider;
  }

  // Returns a new injector holding the same five providers, with no checking beyond what the
  // constructor does.
  public static MembersInjector<AnyUserInboxFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<AnyUserInboxViewModel.Factory> anyUserInboxViewModelFactoryProvider) {
    return new AnyUserInboxFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, anyUserInboxViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnyUserInboxFragment instance) {
    // Each get happens here, once per injected fragment. If one throws, the fields after it stay
    // as they were while the earlier ones are already set.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
    injectAnyUserInboxViewModelFactory(instance, anyUserInboxViewModelFactoryProvider.get());
  }

  // Public and static, so code holding an analytics object can set the field without any provider.
  // The annotation records the exact field that is written.
  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AnyUserInboxFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AnyUserInboxFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AnyUserInboxFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(AnyUserInboxFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AnyUserInboxFragment.obvoDorLocally")
  public static void injectObvoDorLocally(AnyUserInboxFragment instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AnyUserInboxFragment.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(AnyUserInboxFragment instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }

  // The annotation gives the field's full path. If the field in AnyUserInboxFragment is renamed,
  // both this string and the assignment below must be changed with it.
  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AnyUserInboxFragment.anyUserInboxViewModelFactory")
  public static void injectAnyUserInboxViewModelFactory(AnyUserInboxFragment instance,
      AnyUserInboxViewModel.Factory anyUserInboxViewModelFactory) {
    instance.anyUserInboxViewModelFactory = anyUserInboxViewModelFactory;
  }
}
