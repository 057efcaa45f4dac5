/*
 * Builds InboxCameraFragmentViewModel instances in two steps. The constructor receives the inbox
 * message action repository, and then NavigatorViewModel_MembersInjector sets the app navigator
 * and back-pressed repositories on the new object. The three providers are stored and are not
 * resolved until get runs, so each get asks every provider again. Whether the same repository
 * object comes back each time depends on how that provider is scoped.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.repository.InboxMessageActionRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxCameraFragmentViewModel_Factory implements Factory<InboxCameraFragmentViewModel> {
  private final Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public InboxCameraFragmentViewModel_Factory(
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.inboxMessageActionRepositoryProvider = inboxMessageActionRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public InboxCameraFragmentViewModel get() {
    // Construction must come first because the two injection calls below need an existing instance
    // to write into.
    InboxCameraFragmentViewModel instance = newInstance(inboxMessageActionRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  /**
   * Builds the same object as the constructor. It exists so callers can get a factory through a
   * static method.
   */
  public static InboxCameraFragmentViewModel_Factory create(
      Provider<InboxMessageActionRepository> inboxMessageActionRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new InboxCameraFragmentViewModel_Factory(inboxMessageActionRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Runs only the constructor, so the two navigation repositories are not set on the result. A
   * caller using this directly must inject them itself, for example with
   * InboxCameraFragmentViewModel_MembersInjector.
   */
  public static InboxCameraFragmentViewModel newInstance(
      InboxMessageActionRepository inboxMessageActionRepository) {
    return new InboxCameraFragmentViewModel(inboxMessageActionRepository);
  }
}
