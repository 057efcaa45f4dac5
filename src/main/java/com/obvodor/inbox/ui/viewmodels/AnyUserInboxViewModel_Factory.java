/*
 * Assembles AnyUserInboxViewModel from fourteen injected services plus an InboxUserModel that the
 * caller supplies when it asks for the view model. Because get() needs that argument at run time,
 * this class does not implement Factory; AnyUserInboxViewModel_Factory_Impl wraps it to provide
 * the view model's own Factory interface. get() resolves each constructor provider, passes the
 * model as the last constructor argument, and then sets the navigator and back-press repositories
 * through NavigatorViewModel_MembersInjector. The class holds sixteen providers and resolves none
 * of them until get() is called.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.connectivity.repos.AppEventRepository;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.RemoteConfigRepository;
import com.obvodor.inbox.data.models.InboxUserModel;
import com.obvodor.inbox.data.repository.AnyInboxDetailedInfoRepository;
import com.obvodor.inbox.data.repository.AnyInboxStickersFeedRepository;
import com.obvodor.inbox.data.repository.AnyUserInboxRepository;
import com.obvodor.inbox.data.repository.AnyUserInboxStateRepository;
import com.obvodor.inbox.data.repository.InboxMessageActionRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnyUserInboxViewModel_Factory {
  /**
   * This is the first of fourteen providers whose values become constructor arguments; they are
   * declared in the same order as the parameters of newInstance.
   */
  private final Provider<AnyUserInboxRepository> anyUserInboxRepositoryProvider;

  private final Provider<AppEventRepository> appEventRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AnyInboxDetailedInfoRepository> anyInboxDetailedInfoRepositoryProvider;

  private final Provider<AnyUserInboxStateRepository> anyUserInboxStateRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<AnyInboxStickersFeedRepository> anyInboxStickersFeedRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  private final Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider;

  /**
   * The last two providers are not constructor arguments; their values are injected into the view
   * model after it has been constructed.
   */
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  /**
   * Stores each provider as given, with no check; a null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public AnyUserInboxViewModel_Factory(
      Provider<AnyUserInboxRepository> anyUserInboxRepositoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AnyInboxDetailedInfoRepository> anyInboxDetailedInfoRepositoryProvider,
      Provider<AnyUserInboxStateRepository> anyUserInboxStateRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<AnyInboxStickersFeedRepository> anyInboxStickersFeedRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.anyUserInboxRepositoryProvider = anyUserInboxRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.anyInboxDetailedInfoRepositoryProvider = anyInboxDetailedInfoRepositoryProvider;
    this.anyUserInboxStateRepositoryProvider = anyUserInboxStateRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.anyInboxStickersFeedRepositoryProvider = anyInboxStickersFeedRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.inboxMessageActionRepositoryProvider = inboxMessageActionRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  /**
   * Each call resolves all sixteen providers and returns a new view model bound to the given
   * inboxUserModel. The model is passed through unchanged, so a null model reaches the view
   * model's constructor as null.
   */
  public AnyUserInboxViewModel get(InboxUserModel inboxUserModel) {
    // Arguments are matched by position: the fourteen resolved services come first in field order
    // and the runtime model comes last. For a model m, the call becomes newInstance(service1 …
    // service14, m).
    AnyUserInboxViewModel instance = newInstance(anyUserInboxRepositoryProvider.get(), appEventRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), userWalletRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), anyInboxDetailedInfoRepositoryProvider.get(), anyUserInboxStateRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), authStateEmitterProvider.get(), anyInboxStickersFeedRepositoryProvider.get(), connectionRepositoryProvider.get(), obvoDorLocallyProvider.get(), featuresForNewUserRepositoryProvider.get(), inboxMessageActionRepositoryProvider.get(), inboxUserModel);
    // This factory supplies the navigator repositories only after the constructor has returned, so
    // at construction time these values have not yet come from here.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them, so the dependency graph can be wired before any
   * service exists; the parameter order must match the constructor above.
   */
  public static AnyUserInboxViewModel_Factory create(
      Provider<AnyUserInboxRepository> anyUserInboxRepositoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AnyInboxDetailedInfoRepository> anyInboxDetailedInfoRepositoryProvider,
      Provider<AnyUserInboxStateRepository> anyUserInboxStateRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<AnyInboxStickersFeedRepository> anyInboxStickersFeedRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AnyUserInboxViewModel_Factory(anyUserInboxRepositoryProvider, appEventRepositoryProvider, obvoDorCrashlyticsProvider, userWalletRepositoryProvider, obvoDorAnalyticsProvider, anyInboxDetailedInfoRepositoryProvider, anyUserInboxStateRepositoryProvider, remoteConfigRepositoryProvider, authStateEmitterProvider, anyInboxStickersFeedRepositoryProvider, connectionRepositoryProvider, obvoDorLocallyProvider, featuresForNewUserRepositoryProvider, inboxMessageActionRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Takes every dependency already resolved and does no member injection; the two navigator
   * repositories are set separately, either by get() or by AnyUserInboxViewModel_MembersInjector.
   */
  public static AnyUserInboxViewModel newInstance(AnyUserInboxRepository anyUserInboxRepository,
      AppEventRepository appEventRepository, ObvoDorCrashlytics obvoDorCrashlytics,
      UserWalletRepository userWalletRepository, ObvoDorAnalytics obvoDorAnalytics,
      AnyInboxDetailedInfoRepository anyInboxDetailedInfoRepository,
      AnyUserInboxStateRepository anyUserInboxStateRepository,
      RemoteConfigRepository remoteConfigRepository, AuthStateEmitter authStateEmitter,
      AnyInboxStickersFeedRepository anyInboxStickersFeedRepository,
      ConnectionRepository connectionRepository, ObvoDorLocally obvoDorLocally,
      FeaturesForNewUserRepository featuresForNewUserRepository,
      InboxMessageActionRepository inboxMessageActionRepository, InboxUserModel inboxUserModel) {
    // The arguments follow this method's parameter order, with inboxUserModel in last position.
    return new AnyUserInboxViewModel(anyUserInboxRepository, appEventRepository, obvoDorCrashlytics, userWalletRepository, obvoDorAnalytics, anyInboxDetailedInfoRepository, anyUserInboxStateRepository, remoteConfigRepository, authStateEmitter, anyInboxStickersFeedRepository, connectionRepository, obvoDorLocally, featuresForNewUserRepository, inboxMessageActionRepository, inboxUserModel);
  }
}
