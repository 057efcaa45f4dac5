/*
 * Builds AnyUserReviewsFeedApiImpl for dependency injection. The factory keeps two providers, and
 * each get() resolves both and passes them to newInstance, which calls the constructor, so every
 * call yields a new object. create is the static entry point that wires the providers. newInstance
 * lets callers that already hold both dependencies skip the providers.
 */
package com.obvodor.userprofile.data.apis;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.ConnectionRepository;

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
public final class AnyUserReviewsFeedApiImpl_Factory implements Factory<AnyUserReviewsFeedApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public AnyUserReviewsFeedApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public AnyUserReviewsFeedApiImpl get() {
    // Java evaluates arguments left to right, so the connection repository is fetched before the
    // crash reporter. The argument order must match the constructor's parameter order.
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static AnyUserReviewsFeedApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new AnyUserReviewsFeedApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  public static AnyUserReviewsFeedApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new AnyUserReviewsFeedApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
