/*
 * Assigns seven dependencies to fields of MyFirebaseMessagingService: analytics, crash reporting,
 * the inbox work manager, notifications, the FCM token factory, auth and user state. The
 * constructor or create only stores the providers. injectMembers then resolves each provider once
 * and passes the value to a static setter that writes one field. Those setters are public and
 * static, so a caller holding ready values can set single fields without providers. The
 * assignments are direct, so the target fields must be visible from this package.
 */
package com.obvodor.obvodor.home.data.notification;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.inbox.data.worker.InboxBackgroundWorkManager;
import com.obvodor.notifications.data.factory.ObvoDorFCMTokenFactory;
import com.obvodor.notifications.data.repo.NotificationsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the seven injected fields is qualified.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<InboxBackgroundWorkManager> inboxBackgroundWorkManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ObvoDorFCMTokenFactory> obvoDorFCMTokenFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxBackgroundWorkManager> inboxBackgroundWorkManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ObvoDorFCMTokenFactory> obvoDorFCMTokenFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.inboxBackgroundWorkManagerProvider = inboxBackgroundWorkManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.obvoDorFCMTokenFactoryProvider = obvoDorFCMTokenFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  /**
   * This returns the injector typed as the interface and does no resolving; the parameter order
   * must match the constructor.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InboxBackgroundWorkManager> inboxBackgroundWorkManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ObvoDorFCMTokenFactory> obvoDorFCMTokenFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, inboxBackgroundWorkManagerProvider, notificationsRepositoryProvider, obvoDorFCMTokenFactoryProvider, authRepositoryProvider, userStateRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Fields are set in this fixed order. If a provider throws partway through, the fields set
    // before it keep their new values and the rest stay as they were.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectInboxBackgroundWorkManager(instance, inboxBackgroundWorkManagerProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectObvoDorFCMTokenFactory(instance, obvoDorFCMTokenFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserStateRepository(instance, userStateRepositoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes. If the service field is
   * renamed or made private, this direct assignment stops compiling.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(MyFirebaseMessagingService instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // This is a plain assignment with no null check; whatever the provider returned, including
    // null, is stored.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(MyFirebaseMessagingService instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.inboxBackgroundWorkManager")
  public static void injectInboxBackgroundWorkManager(MyFirebaseMessagingService instance,
      InboxBackgroundWorkManager inboxBackgroundWorkManager) {
    instance.inboxBackgroundWorkManager = inboxBackgroundWorkManager;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.notificationsRepository")
  public static void injectNotificationsRepository(MyFirebaseMessagingService instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.obvoDorFCMTokenFactory")
  public static void injectObvoDorFCMTokenFactory(MyFirebaseMessagingService instance,
      ObvoDorFCMTokenFactory obvoDorFCMTokenFactory) {
    instance.obvoDorFCMTokenFactory = obvoDorFCMTokenFactory;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.authRepository")
  public static void injectAuthRepository(MyFirebaseMessagingService instance,
      AuthRepository authRepository) {
    // Like the other setters, this overwrites any earlier value without comparing it.
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService.userStateRepository")
  public static void injectUserStateRepository(MyFirebaseMessagingService instance,
      UserStateRepository userStateRepository) {
    // This is the last assignment in injectMembers. It is only reached when all six earlier
    // providers succeed.
    instance.userStateRepository = userStateRepository;
  }
}
