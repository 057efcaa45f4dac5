/*
 * Sets the two navigator repositories on an InboxBaseFragmentViewModel that already exists. The
 * constructor stores providers for AppNavigatorRepository and OnBackPressedRepository.
 * injectMembers resolves each provider and delegates to the static methods of
 * NavigatorViewModel_MembersInjector. These are the same two calls
 * InboxBaseFragmentViewModel_Factory.get() makes right after construction.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxBaseFragmentViewModel_MembersInjector implements MembersInjector<InboxBaseFragmentViewModel> {
  // Providers are kept so that a value is fetched only when injectMembers runs.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public InboxBaseFragmentViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // The return type is the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<InboxBaseFragmentViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new InboxBaseFragmentViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(InboxBaseFragmentViewModel instance) {
    // Each call asks both providers again and passes the results in again, so repeated calls on
    // one instance hand it whatever the providers return at that moment.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
