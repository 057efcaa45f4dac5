/*
 * Dagger members injector that fills a CallBaseActivity's injected fields from seven providers.
 * injectMembers calls get on every provider once per call and hands each result to a setter. The
 * first five go through HealingSessionActivity_MembersInjector's static setters, reusing that
 * class's injection code. The last two go through this class's own static setters.
 */
package com.obvodor.healing.call.ui.activities;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.healing.healing.ui.activities.HealingSessionActivity_MembersInjector;
import com.obvodor.healing.session.data.repos.SessionRepository;
import com.obvodor.notifications.data.repo.NotificationsRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallBaseActivity_MembersInjector implements MembersInjector<CallBaseActivity> {
  /**
   * Fields hold providers rather than values, so a fresh get happens on each injectMembers call
   * and each binding's scope decides whether instances are shared.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public CallBaseActivity_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Only forwards to the constructor, passing the seven providers in the same order.
   */
  public static MembersInjector<CallBaseActivity> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new CallBaseActivity_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider, paymentsRepositoryProvider, userWalletRepositoryProvider, sessionRepositoryProvider, obvoDorCrashlyticsProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(CallBaseActivity instance) {
    // These five setters belong to HealingSessionActivity_MembersInjector, so the field names and
    // access rules for these dependencies are defined by that class, not here.
    HealingSessionActivity_MembersInjector.injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    HealingSessionActivity_MembersInjector.injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectUserWalletRepository(instance, userWalletRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // The two remaining dependencies go through the setters declared below, which write fields
    // that CallBaseActivity itself declares.
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  /**
   * The annotation records the target field so tooling can map this setter to
   * CallBaseActivity.obvoDorCrashlytics; the field must stay non-private for the direct assignment.
   */
  @InjectedFieldSignature("com.obvodor.healing.call.ui.activities.CallBaseActivity.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(CallBaseActivity instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  /**
   * Like the crashlytics setter, this is a plain field write with no null check, so whatever the
   * provider returns is stored unchanged.
   */
  @InjectedFieldSignature("com.obvodor.healing.call.ui.activities.CallBaseActivity.notificationsRepository")
  public static void injectNotificationsRepository(CallBaseActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }
}
