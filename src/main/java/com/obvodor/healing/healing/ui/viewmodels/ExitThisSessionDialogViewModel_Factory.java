/*
 * Builds ExitThisSessionDialogViewModel from one SessionRepository provider supplied at
 * construction. get() reads the provider again on each call and passes the result to newInstance,
 * which invokes the constructor. So every call returns a distinct view model object, while
 * create() merely wraps the provider.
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
public final class ExitThisSessionDialogViewModel_Factory implements Factory<ExitThisSessionDialogViewModel> {
  /**
   * Kept as a Provider so the repository is resolved when get() runs, not when the factory is
   * made.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ExitThisSessionDialogViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ExitThisSessionDialogViewModel get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ExitThisSessionDialogViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ExitThisSessionDialogViewModel_Factory(sessionRepositoryProvider);
  }

  public static ExitThisSessionDialogViewModel newInstance(SessionRepository sessionRepository) {
    return new ExitThisSessionDialogViewModel(sessionRepository);
  }
}
