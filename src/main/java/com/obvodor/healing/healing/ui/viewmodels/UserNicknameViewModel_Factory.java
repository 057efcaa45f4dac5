/*
 * Creates UserNicknameViewModel for Dagger. The factory stores a Provider of SessionRepository.
 * Each get resolves a repository from it and passes that to newInstance, which invokes the
 * constructor. create simply wraps the constructor. newInstance serves callers that already hold a
 * SessionRepository.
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
public final class UserNicknameViewModel_Factory implements Factory<UserNicknameViewModel> {
  /**
   * Kept unresolved so each get fetches the repository only at the moment a view model is built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UserNicknameViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UserNicknameViewModel get() {
    // Every call returns a separate view model; the repository's sharing follows its Provider's
    // scope.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static UserNicknameViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UserNicknameViewModel_Factory(sessionRepositoryProvider);
  }

  public static UserNicknameViewModel newInstance(SessionRepository sessionRepository) {
    return new UserNicknameViewModel(sessionRepository);
  }
}
