/*
 * Fills five fields of a HealingSessionActivity from Providers held since construction: analytics,
 * locale helper, payments, user wallet and session. injectMembers calls one static setter per
 * field in a fixed order. Each setter writes directly to a field of the activity, so those fields
 * must be visible from this package. The static setters can also be called on their own with any
 * value, to set a single field without the others.
 */
package com.obvodor.healing.healing.ui.activities;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.healing.session.data.repos.SessionRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HealingSessionActivity_MembersInjector implements MembersInjector<HealingSessionActivity> {
  /**
   * All five provider fields are final and set once in the constructor; every injectMembers call
   * reuses them.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HealingSessionActivity_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Same as calling the constructor. Argument order follows it, and the distinct type parameters
   * of the five Providers stop a swapped argument from compiling.
   */
  public static MembersInjector<HealingSessionActivity> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HealingSessionActivity_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider, paymentsRepositoryProvider, userWalletRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(HealingSessionActivity instance) {
    // Each provider's get is called once per injection, in this order. If one throws, the fields
    // before it are already set and the rest keep their old values.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
    injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
    injectUserWalletRepository(instance, userWalletRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned, null included,
   * replaces the current value.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.activities.HealingSessionActivity.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(HealingSessionActivity instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  /**
   * Overwrites any value already in localeHelperRepository; a repeated injection simply replaces
   * it.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.activities.HealingSessionActivity.localeHelperRepository")
  public static void injectLocaleHelperRepository(HealingSessionActivity instance,
      LocaleHelperRepository localeHelperRepository) {
    instance.localeHelperRepository = localeHelperRepository;
  }

  /**
   * Same direct write pattern for paymentsRepository, replacing any earlier value.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.activities.HealingSessionActivity.paymentsRepository")
  public static void injectPaymentsRepository(HealingSessionActivity instance,
      PaymentsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }

  /**
   * Same direct write pattern for userWalletRepository.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.activities.HealingSessionActivity.userWalletRepository")
  public static void injectUserWalletRepository(HealingSessionActivity instance,
      UserWalletRepository userWalletRepository) {
    instance.userWalletRepository = userWalletRepository;
  }

  /**
   * Last field set by injectMembers, so it is written only after the other four succeed.
   */
  @InjectedFieldSignature("com.obvodor.healing.healing.ui.activities.HealingSessionActivity.sessionRepository")
  public static void injectSessionRepository(HealingSessionActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
