/*
 * Builds RejectThisHealingSessionViewModel for Dagger. The factory keeps a Provider of
 * SessionRepository. Each get asks that Provider for a repository and hands it to newInstance,
 * which calls the view model's constructor. create and the public constructor both only capture
 * the Provider. newInstance lets a caller that already holds a repository build the view model
 * directly.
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
public final class RejectThisHealingSessionViewModel_Factory implements Factory<RejectThisHealingSessionViewModel> {
  /**
   * Kept as a Provider, so the repository is resolved at each get rather than when the factory is
   * built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RejectThisHealingSessionViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RejectThisHealingSessionViewModel get() {
    // Each call returns a new view model. Whether the repository is also new depends on how its
    // Provider is scoped.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static RejectThisHealingSessionViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RejectThisHealingSessionViewModel_Factory(sessionRepositoryProvider);
  }

  public static RejectThisHealingSessionViewModel newInstance(SessionRepository sessionRepository) {
    return new RejectThisHealingSessionViewModel(sessionRepository);
  }
}
