/*
 * Produces SessionUserKYCViewModel for Dagger. A Provider of SessionRepository is captured at
 * construction, or through create. At each get it is asked for a repository, which newInstance
 * passes to the view model's constructor. Callers that already have a repository can call
 * newInstance directly and skip the Provider.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import com.obvodor.healing.session.data.repos.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionUserKYCViewModel_Factory implements Factory<SessionUserKYCViewModel> {
  /**
   * Holding the Provider defers looking up the repository until a view model is actually
   * requested.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionUserKYCViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionUserKYCViewModel get() {
    // A new view model is made on every call; whether the repository is shared depends on the
    // Provider's scope.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static SessionUserKYCViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionUserKYCViewModel_Factory(sessionRepositoryProvider);
  }

  public static SessionUserKYCViewModel newInstance(SessionRepository sessionRepository) {
    return new SessionUserKYCViewModel(sessionRepository);
  }
}
