/*
 * Creates SendMessageIntoInboxRepository instances from injected dependencies plus values known
 * only at the call site. The three providers are resolved on every get, so each repository
 * receives whatever instance its provider returns at that moment. The inbox UID and action
 * listener pass through get and newInstance unchanged. create only stores the providers; nothing
 * is resolved until get runs.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.inbox.data.interfaces.InboxMessageActionListener;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendMessageIntoInboxRepository_Factory {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public SendMessageIntoInboxRepository_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public SendMessageIntoInboxRepository get(String inboxUID,
      InboxMessageActionListener inboxMessageActionListener) {
    // Arguments follow the constructor's order: connection, auth, crash reporting, then inboxUID
    // and the listener.
    return newInstance(connectionRepositoryProvider.get(), authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), inboxUID, inboxMessageActionListener);
  }

  public static SendMessageIntoInboxRepository_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new SendMessageIntoInboxRepository_Factory(connectionRepositoryProvider, authRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  // Calls the constructor directly, for callers that already hold all five values.
  public static SendMessageIntoInboxRepository newInstance(
      ConnectionRepository connectionRepository, AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, String inboxUID,
      InboxMessageActionListener inboxMessageActionListener) {
    return new SendMessageIntoInboxRepository(connectionRepository, authRepository, obvoDorCrashlytics, inboxUID, inboxMessageActionListener);
  }
}
