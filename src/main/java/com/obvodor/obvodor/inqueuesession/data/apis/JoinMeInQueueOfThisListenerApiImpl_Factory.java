/*
 * Creates JoinMeInQueueOfThisListenerApiImpl objects for Dagger with one ConnectionRepository
 * dependency. The factory holds only a Provider. Each get() asks that Provider for a repository
 * and passes the result to newInstance, which calls the constructor, so every call returns a new
 * object.
 */
package com.obvodor.obvodor.inqueuesession.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinMeInQueueOfThisListenerApiImpl_Factory implements Factory<JoinMeInQueueOfThisListenerApiImpl> {
  /**
   * Held unresolved, so the repository is looked up only when get() runs and not when the factory
   * is built.
   */
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public JoinMeInQueueOfThisListenerApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public JoinMeInQueueOfThisListenerApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static JoinMeInQueueOfThisListenerApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new JoinMeInQueueOfThisListenerApiImpl_Factory(connectionRepositoryProvider);
  }

  public static JoinMeInQueueOfThisListenerApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new JoinMeInQueueOfThisListenerApiImpl(connectionRepository);
  }
}
