/*
 * Fills MainService's three injected fields from providers held since construction. injectMembers
 * asks the providers in a fixed order: the user state notification manager, then analytics, then
 * the locale repository. It writes each value directly into the service's field, so those fields
 * must be reachable from this package. The static inject methods each do one field, so the same
 * write can be done with a value already resolved, and each InjectedFieldSignature names the field
 * it fills by its full path.
 */
package com.obvodor.obvodor.home.data.services;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.obvodor.home.data.services.UserStateNotificationManager;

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
public final class MainService_MembersInjector implements MembersInjector<MainService> {
  // This resolves the singleton UserStateNotificationManager, so every service instance gets the
  // same object and the same state collector.
  private final Provider<UserStateNotificationManager> userStateNotificationManagerProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  public MainService_MembersInjector(Provider<UserStateNotificationManager> userStateNotificationManagerProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    this.userStateNotificationManagerProvider = userStateNotificationManagerProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
  }

  // Each call builds a new injector around the given providers; injectors share no state of their
  // own.
  public static MembersInjector<MainService> create(Provider<UserStateNotificationManager> userStateNotificationManagerProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    return new MainService_MembersInjector(userStateNotificationManagerProvider, obvoDorAnalyticsProvider, localeHelperRepositoryProvider);
  }

  @Override
  public void injectMembers(MainService instance) {
    // If any get throws, fields already written stay set and the later ones are skipped.
    injectUserStateNotificationManager(instance, userStateNotificationManagerProvider.get());
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.services.MainService.userStateNotificationManager")
  public static void injectUserStateNotificationManager(MainService instance, UserStateNotificationManager userStateNotificationManager) {
    instance.userStateNotificationManager = userStateNotificationManager;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.services.MainService.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(MainService instance, ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.services.MainService.localeHelperRepository")
  public static void injectLocaleHelperRepository(MainService instance, LocaleHelperRepository localeHelperRepository) {
    instance.localeHelperRepository = localeHelperRepository;
  }
}
