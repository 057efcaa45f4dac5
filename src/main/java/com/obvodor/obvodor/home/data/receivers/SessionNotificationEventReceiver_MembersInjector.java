/*
 * Dagger members injector for SessionNotificationEventReceiver. It keeps providers for a
 * SessionRepository and an ObvoDorAnalytics, and injectMembers pulls one of each and writes them
 * into the receiver's fields through two static helpers. The helpers can also be called on their
 * own with instances that are already built.
 */
package com.obvodor.obvodor.home.data.receivers;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.session.data.repos.SessionRepository;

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
public final class SessionNotificationEventReceiver_MembersInjector implements MembersInjector<SessionNotificationEventReceiver> {
  // Read once per injectMembers call; each call asks again, so whether the repository is shared
  // depends on the binding behind the provider.
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SessionNotificationEventReceiver_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SessionNotificationEventReceiver> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SessionNotificationEventReceiver_MembersInjector(sessionRepositoryProvider, obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SessionNotificationEventReceiver instance) {
    // The repository is assigned before analytics; if the first provider throws, this call sets
    // neither field.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.receivers.SessionNotificationEventReceiver.sessionRepository")
  public static void injectSessionRepository(SessionNotificationEventReceiver instance,
      SessionRepository sessionRepository) {
    // Plain field write from outside the class, so the target field must be non-private and
    // visible within this package.
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.receivers.SessionNotificationEventReceiver.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SessionNotificationEventReceiver instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
