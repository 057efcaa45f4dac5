/*
 * Supplies CallMeBackWhenOnlineViewModel instances to the dependency graph. The graph builds one
 * factory through create() with five providers. Each get() then takes one value from every
 * provider and passes them to newInstance(), which calls the constructor. The factory keeps only
 * the providers and never holds a view model itself. newInstance() can also be called directly
 * with ready objects, which skips the providers entirely.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.userprofile.data.apis.GetOrCreateInboxApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallMeBackWhenOnlineViewModel_Factory implements Factory<CallMeBackWhenOnlineViewModel> {
  // Providers are kept instead of resolved values, so each get() resolves its dependencies at that
  // moment. Whether that yields a fresh object or a shared one depends on how each binding is
  // scoped in the graph, not on this class.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<GetOrCreateInboxApi> getOrCreateInboxApiProvider;

  public CallMeBackWhenOnlineViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<GetOrCreateInboxApi> getOrCreateInboxApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.getOrCreateInboxApiProvider = getOrCreateInboxApiProvider;
  }

  @Override
  public CallMeBackWhenOnlineViewModel get() {
    // Providers are asked in constructor argument order, from the auth repository to the inbox
    // API. If any provider's get() throws, the later providers are not asked and no view model is
    // built.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), userWalletRepositoryProvider.get(), realtimeEventEmitterProvider.get(), getOrCreateInboxApiProvider.get());
  }

  // Static entry point used for wiring. It only stores the five providers and resolves none of
  // them, so no dependency is touched until the first get().
  public static CallMeBackWhenOnlineViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<GetOrCreateInboxApi> getOrCreateInboxApiProvider) {
    return new CallMeBackWhenOnlineViewModel_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, userWalletRepositoryProvider, realtimeEventEmitterProvider, getOrCreateInboxApiProvider);
  }

  // Static so that callers holding already built dependencies can construct the view model without
  // going through providers.
  public static CallMeBackWhenOnlineViewModel newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, UserWalletRepository userWalletRepository,
      RealtimeEventEmitter realtimeEventEmitter, GetOrCreateInboxApi getOrCreateInboxApi) {
    return new CallMeBackWhenOnlineViewModel(authRepository, obvoDorCrashlytics, userWalletRepository, realtimeEventEmitter, getOrCreateInboxApi);
  }
}
