/*
 * Lets the dependency graph build NotifyMeDialogViewModel, whose only dependency is a
 * NotifyExpertRepository. create() keeps the provider, and each get() resolves it and passes it
 * through newInstance() to the constructor.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.userprofile.data.repository.NotifyExpertRepository;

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
public final class NotifyMeDialogViewModel_Factory implements Factory<NotifyMeDialogViewModel> {
  private final Provider<NotifyExpertRepository> notifyExpertRepositoryProvider;

  public NotifyMeDialogViewModel_Factory(
      Provider<NotifyExpertRepository> notifyExpertRepositoryProvider) {
    this.notifyExpertRepositoryProvider = notifyExpertRepositoryProvider;
  }

  @Override
  public NotifyMeDialogViewModel get() {
    // The repository is resolved on each call. If the provider throws, no view model is built.
    return newInstance(notifyExpertRepositoryProvider.get());
  }

  public static NotifyMeDialogViewModel_Factory create(
      Provider<NotifyExpertRepository> notifyExpertRepositoryProvider) {
    // Only stores the provider; the repository is not looked up until get().
    return new NotifyMeDialogViewModel_Factory(notifyExpertRepositoryProvider);
  }

  public static NotifyMeDialogViewModel newInstance(
      NotifyExpertRepository notifyExpertRepository) {
    // Static so a view model can be built from an existing repository without a provider.
    return new NotifyMeDialogViewModel(notifyExpertRepository);
  }
}
