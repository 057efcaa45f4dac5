/*
 * Performs field injection on an existing SendMessageInUsersInboxViewModel by giving it a
 * navigator repository and a back-press repository. Both writes go through
 * NavigatorViewModel_MembersInjector, so they reuse the setting logic defined for
 * NavigatorViewModel. The providers are resolved on each injectMembers call, not when the injector
 * is constructed.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class SendMessageInUsersInboxViewModel_MembersInjector implements MembersInjector<SendMessageInUsersInboxViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public SendMessageInUsersInboxViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface.
  public static MembersInjector<SendMessageInUsersInboxViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new SendMessageInUsersInboxViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(SendMessageInUsersInboxViewModel instance) {
    // Same two steps, in the same order, that SendMessageInUsersInboxViewModel_Factory.get
    // performs after construction; keep them matching if either changes.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
