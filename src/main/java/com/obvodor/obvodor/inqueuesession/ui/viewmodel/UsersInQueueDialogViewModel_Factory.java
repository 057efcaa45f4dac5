/*
 * Builds UsersInQueueDialogViewModel instances from a single user state repository provider. get()
 * asks the provider for a repository on every call and passes it to newInstance(), so each call
 * gives a new view model.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;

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
public final class UsersInQueueDialogViewModel_Factory implements Factory<UsersInQueueDialogViewModel> {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public UsersInQueueDialogViewModel_Factory(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public UsersInQueueDialogViewModel get() {
    return newInstance(userStateRepositoryProvider.get());
  }

  public static UsersInQueueDialogViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    // Returns a new factory on each call; no instance is cached.
    return new UsersInQueueDialogViewModel_Factory(userStateRepositoryProvider);
  }

  // Skips providers entirely, so a caller can pass any repository it already holds.
  public static UsersInQueueDialogViewModel newInstance(UserStateRepository userStateRepository) {
    return new UsersInQueueDialogViewModel(userStateRepository);
  }
}
