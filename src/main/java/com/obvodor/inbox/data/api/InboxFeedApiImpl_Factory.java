package com.obvodor.inbox.data.api;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxFeedApiImpl_Factory implements Factory<InboxFeedApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  public InboxFeedApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  @Override
  public InboxFeedApiImpl get() {
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get());
  }

  public static InboxFeedApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    return new InboxFeedApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider);
  }

  public static InboxFeedApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    return new InboxFeedApiImpl(connectionRepository, obvoDorCrashlytics, obvoDorLocally, obvoDorSharedPrefKeys);
  }
}
