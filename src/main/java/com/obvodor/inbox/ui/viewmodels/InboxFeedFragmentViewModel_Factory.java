/*
 * Builds InboxFeedFragmentViewModel instances that need a caller-supplied InboxFeedFilter as well
 * as injected dependencies. get passes the feed and wallet repositories plus the filter to the
 * constructor. It then sets the two navigation repositories through
 * NavigatorViewModel_MembersInjector. Because get takes an argument, the class does not implement
 * Dagger's Factory. InboxFeedFragmentViewModel_Factory_Impl wraps it to serve the
 * InboxFeedFragmentViewModel.Factory interface.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.models.InboxFeedFilter;
import com.obvodor.inbox.data.repository.InboxFeedRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxFeedFragmentViewModel_Factory {
  private final Provider<InboxFeedRepository> inboxFeedRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public InboxFeedFragmentViewModel_Factory(
      Provider<InboxFeedRepository> inboxFeedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.inboxFeedRepositoryProvider = inboxFeedRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  /**
   * The filter is passed through unchanged as the third constructor argument. The providers are
   * resolved on every call, so calling with filter A and then filter B yields two separate view
   * models, each holding its own filter.
   */
  public InboxFeedFragmentViewModel get(InboxFeedFilter activeFilter) {
    InboxFeedFragmentViewModel instance = newInstance(inboxFeedRepositoryProvider.get(), userWalletRepositoryProvider.get(), activeFilter);
    // Injection follows construction because these repositories are set on the object rather than
    // passed to its constructor.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static InboxFeedFragmentViewModel_Factory create(
      Provider<InboxFeedRepository> inboxFeedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new InboxFeedFragmentViewModel_Factory(inboxFeedRepositoryProvider, userWalletRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Runs only the constructor, so the result lacks the two navigation repositories until someone
   * injects them.
   */
  public static InboxFeedFragmentViewModel newInstance(InboxFeedRepository inboxFeedRepository,
      UserWalletRepository userWalletRepository, InboxFeedFilter activeFilter) {
    return new InboxFeedFragmentViewModel(inboxFeedRepository, userWalletRepository, activeFilter);
  }
}
