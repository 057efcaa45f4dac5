/*
 * Builds ReportAbusesAgainstListenerApiImpl for injection. The factory keeps one
 * ConnectionRepository provider, resolves it in get() and passes the result to newInstance, which
 * constructs a new object each time. create is a static shorthand for the constructor, and
 * newInstance gives a route without a provider when the repository is already available.
 */
package com.obvodor.userprofile.data.apis;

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
public final class ReportAbusesAgainstListenerApiImpl_Factory implements Factory<ReportAbusesAgainstListenerApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ReportAbusesAgainstListenerApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ReportAbusesAgainstListenerApiImpl get() {
    // Because the provider is read on each call, a provider that returns different repositories
    // over time yields instances bound to different repositories.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ReportAbusesAgainstListenerApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ReportAbusesAgainstListenerApiImpl_Factory(connectionRepositoryProvider);
  }

  public static ReportAbusesAgainstListenerApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new ReportAbusesAgainstListenerApiImpl(connectionRepository);
  }
}
