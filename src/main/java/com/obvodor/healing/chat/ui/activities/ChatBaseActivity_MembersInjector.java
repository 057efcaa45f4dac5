/*
 * Fills six injectable fields of a ChatBaseActivity from six providers. The providers are fixed
 * once, through the constructor or create. Each injectMembers call then asks every provider for a
 * value and stores that value on the given instance. Five of the fields are set through static
 * helpers of HealingSessionActivity_MembersInjector. Only the crashlytics field goes through this
 * class's own helper, so that helper is the one place to change if that field is renamed.
 */
package com.obvodor.healing.chat.ui.activities;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.healing.healing.ui.activities.HealingSessionActivity_MembersInjector;
import com.obvodor.healing.session.data.repos.SessionRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatBaseActivity_MembersInjector implements MembersInjector<ChatBaseActivity> {
  /**
   * The injector holds the provider rather than its value, so get() runs again on each
   * injectMembers call. Whether that returns a new or a shared object is decided by whoever
   * supplies the provider.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ChatBaseActivity_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * Returns the same injector the constructor would build. Callers get a MembersInjector typed to
   * ChatBaseActivity without naming this class's constructor.
   */
  public static MembersInjector<ChatBaseActivity> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ChatBaseActivity_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider, paymentsRepositoryProvider, userWalletRepositoryProvider, sessionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Fields are set in a fixed order: analytics, locale helper, payments, wallet, session, then
   * crashlytics. If a provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ChatBaseActivity instance) {
    HealingSessionActivity_MembersInjector.injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    HealingSessionActivity_MembersInjector.injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectUserWalletRepository(instance, userWalletRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be reachable from this
   * package. The annotation names the exact field written. The method is public and static, so
   * other injectors can reuse it, the way this class reuses the helpers above.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.activities.ChatBaseActivity.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ChatBaseActivity instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
