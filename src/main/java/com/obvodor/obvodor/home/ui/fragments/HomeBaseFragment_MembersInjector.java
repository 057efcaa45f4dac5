/*
 * Fills four fields of a HomeBaseFragment, for analytics, crash reporting, local storage and
 * shared-preference keys, from Providers held since construction. The static create factory only
 * forwards to the constructor. injectMembers asks each Provider for a value on every call and
 * hands it to one static setter per field; the setters can also be called alone to set a single
 * field.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeBaseFragment_MembersInjector implements MembersInjector<HomeBaseFragment> {
  /**
   * One Provider per injected field; none is called until injectMembers runs, so building the
   * injector creates no dependency.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  /**
   * The constructor only stores the four Providers without null checks, so a null Provider fails
   * later, inside injectMembers.
   */
  public HomeBaseFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  public static MembersInjector<HomeBaseFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    return new HomeBaseFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider);
  }

  @Override
  public void injectMembers(HomeBaseFragment instance) {
    // Fields are set in this order, analytics first; if a Provider throws, fields set before it
    // keep their new values and later ones are left as they were.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
  }

  /**
   * Each setter overwrites the field even if it is already set, so calling injectMembers twice
   * replaces all four values with fresh Provider results.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.HomeBaseFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(HomeBaseFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.HomeBaseFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(HomeBaseFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.HomeBaseFragment.obvoDorLocally")
  public static void injectObvoDorLocally(HomeBaseFragment instance, ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.HomeBaseFragment.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(HomeBaseFragment instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }
}
