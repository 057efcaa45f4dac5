/*
 * Creates CancelThisSessionDialogViewModel objects from a single SessionRepository provider
 * captured at construction. get() asks the provider for a repository on each call and hands it to
 * newInstance, which calls the constructor, so each call yields a fresh view model. create() just
 * wraps the provider.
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
public final class CancelThisSessionDialogViewModel_Factory implements Factory<CancelThisSessionDialogViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CancelThisSessionDialogViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CancelThisSessionDialogViewModel get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static CancelThisSessionDialogViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CancelThisSessionDialogViewModel_Factory(sessionRepositoryProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance when a repository is already
   * at hand.
   */
  public static CancelThisSessionDialogViewModel newInstance(SessionRepository sessionRepository) {
    return new CancelThisSessionDialogViewModel(sessionRepository);
  }
}
