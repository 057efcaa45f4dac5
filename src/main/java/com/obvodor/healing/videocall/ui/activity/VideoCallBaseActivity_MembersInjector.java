/*
 * Fills the six injected fields of a VideoCallBaseActivity from six stored providers. Five values
 * are handed to the static setters of HealingSessionActivity_MembersInjector, which accept this
 * activity as their target. Only the crashlytics field is written by this class. No provider is
 * touched until injectMembers runs, and each run asks every provider for a value once, in a fixed
 * order, assigning it directly to the instance.
 */
package com.obvodor.healing.videocall.ui.activity;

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

@QualifierMetadata
@DaggerGenerated
public final class VideoCallBaseActivity_MembersInjector implements MembersInjector<VideoCallBaseActivity> {
  /**
   * The six provider fields keep the same order as the constructor and create parameters, which is
   * also the order injectMembers reads them.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Only stores the providers; a failing or missing dependency surfaces later, when injectMembers
   * calls get(), not here.
   */
  public VideoCallBaseActivity_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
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
   * Returns the injector under its MembersInjector<VideoCallBaseActivity> type, passing the six
   * providers to the constructor in the same order.
   */
  public static MembersInjector<VideoCallBaseActivity> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new VideoCallBaseActivity_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider, paymentsRepositoryProvider, userWalletRepositoryProvider, sessionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(VideoCallBaseActivity instance) {
    // These setters are shared with the HealingSessionActivity injector, so changing how those
    // fields are declared or assigned there changes this activity's injection too.
    HealingSessionActivity_MembersInjector.injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    HealingSessionActivity_MembersInjector.injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectUserWalletRepository(instance, userWalletRepositoryProvider.get());
    HealingSessionActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // Only obvoDorCrashlytics is declared on VideoCallBaseActivity itself; it is set last, after
    // the inherited fields.
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * The annotation names the exact field the setter writes; that field has to be accessible from
   * this package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(VideoCallBaseActivity instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
