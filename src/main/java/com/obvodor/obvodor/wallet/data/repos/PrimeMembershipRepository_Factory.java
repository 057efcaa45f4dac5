/*
 * Builds PrimeMembershipRepository objects from an AuthRepository, an ObvoDorCrashlytics and a
 * JoinPrimeApi. The constructor or create() stores one provider for each. Each get() resolves the
 * providers in constructor order and passes the values to newInstance(), which calls the
 * repository's constructor. newInstance() can also be used directly when the three values already
 * exist.
 */
package com.obvodor.obvodor.wallet.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.wallet.data.apis.JoinPrimeApi;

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
public final class PrimeMembershipRepository_Factory implements Factory<PrimeMembershipRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Typed to the JoinPrimeApi interface, so the repository gets whatever implementation the graph
  // binds to that type, not necessarily JoinPrimeApiImpl.
  private final Provider<JoinPrimeApi> joinPrimeApiProvider;

  public PrimeMembershipRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<JoinPrimeApi> joinPrimeApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.joinPrimeApiProvider = joinPrimeApiProvider;
  }

  @Override
  public PrimeMembershipRepository get() {
    // Each call makes a new repository. If the binding using this factory is scoped, the
    // surrounding component decides whether get() is reached more than once.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), joinPrimeApiProvider.get());
  }

  // Gives the same result as the public constructor with these providers.
  public static PrimeMembershipRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<JoinPrimeApi> joinPrimeApiProvider) {
    return new PrimeMembershipRepository_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, joinPrimeApiProvider);
  }

  // Arguments must follow the order auth, crashlytics and then API, to match the
  // PrimeMembershipRepository constructor.
  public static PrimeMembershipRepository newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, JoinPrimeApi joinPrimeApi) {
    return new PrimeMembershipRepository(authRepository, obvoDorCrashlytics, joinPrimeApi);
  }
}
