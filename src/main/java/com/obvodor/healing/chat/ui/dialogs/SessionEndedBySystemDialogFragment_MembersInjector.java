/*
 * Injects two fields, analytics and session repository, into a SessionEndedBySystemDialogFragment.
 * It reads them from providers given once at construction or via create. Each injectMembers call
 * takes a value from each provider in turn and writes it through a static helper for that field.
 */
package com.obvodor.healing.chat.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.session.data.repos.SessionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SessionEndedBySystemDialogFragment_MembersInjector implements MembersInjector<SessionEndedBySystemDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionEndedBySystemDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<SessionEndedBySystemDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionEndedBySystemDialogFragment_MembersInjector(obvoDorAnalyticsProvider, sessionRepositoryProvider);
  }

  /**
   * Analytics is set first, then the session repository. A throwing analytics provider leaves the
   * repository field unset.
   */
  @Override
  public void injectMembers(SessionEndedBySystemDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. The annotation names the exact field
   * written.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.SessionEndedBySystemDialogFragment.sessionRepository")
  public static void injectSessionRepository(SessionEndedBySystemDialogFragment instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Same direct-write pattern as the repository helper, here for the analytics field.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.SessionEndedBySystemDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SessionEndedBySystemDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
