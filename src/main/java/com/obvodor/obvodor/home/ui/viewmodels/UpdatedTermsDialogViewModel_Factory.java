/*
 * Makes UpdatedTermsDialogViewModel objects from one UserStateRepository provider. The provider is
 * kept in a field, and each get() resolves it and passes the repository to newInstance, which
 * invokes the constructor. create() is a static shortcut for the factory constructor.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatedTermsDialogViewModel_Factory implements Factory<UpdatedTermsDialogViewModel> {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public UpdatedTermsDialogViewModel_Factory(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public UpdatedTermsDialogViewModel get() {
    // Resolution happens per call, so a provider that throws makes this get() throw rather than
    // failing when the factory was built.
    return newInstance(userStateRepositoryProvider.get());
  }

  public static UpdatedTermsDialogViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new UpdatedTermsDialogViewModel_Factory(userStateRepositoryProvider);
  }

  public static UpdatedTermsDialogViewModel newInstance(
      UserStateRepository userStateRepository) {
    return new UpdatedTermsDialogViewModel(userStateRepository);
  }
}
