/*
 * Builds InboxHealeeNicknameViewModel instances by passing six dependencies straight to the
 * constructor: auth repository, analytics, the two navigation repositories, crash reporting and
 * the nickname API. Unlike the other view-model factories here, it makes no member-injection calls
 * afterwards. The navigation repositories are constructor arguments, so newInstance alone yields
 * an object with all six set. Each get asks every provider again.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.api.InboxUserNickNameApi;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxHealeeNicknameViewModel_Factory implements Factory<InboxHealeeNicknameViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<InboxUserNickNameApi> inboxUserNickNameApiProvider;

  /**
   * Only stores the providers. No dependency is created until get runs.
   */
  public InboxHealeeNicknameViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxUserNickNameApi> inboxUserNickNameApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.inboxUserNickNameApiProvider = inboxUserNickNameApiProvider;
  }

  @Override
  public InboxHealeeNicknameViewModel get() {
    // The arguments follow the constructor's parameter order. All six types differ, so passing
    // them in the wrong order would fail to compile rather than mix up values silently.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), inboxUserNickNameApiProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static InboxHealeeNicknameViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxUserNickNameApi> inboxUserNickNameApiProvider) {
    return new InboxHealeeNicknameViewModel_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider, obvoDorCrashlyticsProvider, inboxUserNickNameApiProvider);
  }

  /**
   * Passes the six arguments to the constructor unchanged and in the same order.
   */
  public static InboxHealeeNicknameViewModel newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository, ObvoDorCrashlytics obvoDorCrashlytics,
      InboxUserNickNameApi inboxUserNickNameApi) {
    return new InboxHealeeNicknameViewModel(authRepository, obvoDorAnalytics, appNavigatorRepository, onBackPressedRepository, obvoDorCrashlytics, inboxUserNickNameApi);
  }
}
