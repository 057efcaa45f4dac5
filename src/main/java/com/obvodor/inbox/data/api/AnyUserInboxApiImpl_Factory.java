package com.obvodor.inbox.data.api;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.ConnectionRepository;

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
public final class AnyUserInboxApiImpl_Factory implements Factory<AnyUserInboxApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public AnyUserInboxApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public AnyUserInboxApiImpl get() {
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static AnyUserInboxApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new AnyUserInboxApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  public static AnyUserInboxApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new AnyUserInboxApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
