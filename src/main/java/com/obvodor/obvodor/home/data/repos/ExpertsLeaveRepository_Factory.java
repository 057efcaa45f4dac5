/*
 * Dagger factory for ExpertsLeaveRepository, a binding marked with javax.inject.Singleton scope
 * metadata. get() resolves an AuthRepository, an ObvoDorCrashlytics and an ExpertsLeaveApi, in
 * that order, and passes them to newInstance, which invokes the constructor. This class keeps no
 * instance, so each get() constructs a new one.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.home.data.api.ExpertsLeaveApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertsLeaveRepository_Factory implements Factory<ExpertsLeaveRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ExpertsLeaveApi> expertsLeaveApiProvider;

  // Only stores the three providers; none of them is queried here.
  public ExpertsLeaveRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ExpertsLeaveApi> expertsLeaveApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.expertsLeaveApiProvider = expertsLeaveApiProvider;
  }

  @Override
  public ExpertsLeaveRepository get() {
    // Providers are asked left to right; an exception from one skips the rest, and no repository
    // is returned.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), expertsLeaveApiProvider.get());
  }

  public static ExpertsLeaveRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ExpertsLeaveApi> expertsLeaveApiProvider) {
    return new ExpertsLeaveRepository_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, expertsLeaveApiProvider);
  }

  // Same construction as get(), but with instances supplied by the caller.
  public static ExpertsLeaveRepository newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, ExpertsLeaveApi expertsLeaveApi) {
    return new ExpertsLeaveRepository(authRepository, obvoDorCrashlytics, expertsLeaveApi);
  }
}
