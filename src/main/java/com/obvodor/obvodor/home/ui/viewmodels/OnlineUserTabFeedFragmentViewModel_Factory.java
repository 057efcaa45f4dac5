/*
 * Builds OnlineUserTabFeedFragmentViewModel in two steps. First, newInstance() does constructor
 * injection of three dependencies. Then NavigatorViewModel_MembersInjector injects an
 * AppNavigatorRepository and an OnBackPressedRepository as members. All five providers are stored
 * when the factory is made and are read only inside get(). Because the two members are set after
 * the constructor returns, the constructor cannot use them, and an object obtained from
 * newInstance() alone has neither member set.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.home.data.repos.CustomTabsRepository;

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
public final class OnlineUserTabFeedFragmentViewModel_Factory implements Factory<OnlineUserTabFeedFragmentViewModel> {
  // The first three providers feed the constructor. The last two feed member injection only.
  private final Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider;

  private final Provider<CustomTabsRepository> customTabsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnlineUserTabFeedFragmentViewModel_Factory(
      Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider,
      Provider<CustomTabsRepository> customTabsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.inboxUnseenMessageDaoProvider = inboxUnseenMessageDaoProvider;
    this.customTabsRepositoryProvider = customTabsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public OnlineUserTabFeedFragmentViewModel get() {
    // Construction has to come first so that there is an instance to inject into. The three
    // constructor providers are read left to right before either member provider is called.
    OnlineUserTabFeedFragmentViewModel instance = newInstance(inboxUnseenMessageDaoProvider.get(), customTabsRepositoryProvider.get(), authRepositoryProvider.get());
    // The navigator repository is injected before the back-press repository. If either provider
    // throws, get() returns nothing and the partly injected instance is no longer reachable.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static OnlineUserTabFeedFragmentViewModel_Factory create(
      Provider<InboxUnseenMessageDao> inboxUnseenMessageDaoProvider,
      Provider<CustomTabsRepository> customTabsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnlineUserTabFeedFragmentViewModel_Factory(inboxUnseenMessageDaoProvider, customTabsRepositoryProvider, authRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // This covers only the constructor arguments. get() performs the two member injections right
  // after calling it.
  public static OnlineUserTabFeedFragmentViewModel newInstance(
      InboxUnseenMessageDao inboxUnseenMessageDao, CustomTabsRepository customTabsRepository,
      AuthRepository authRepository) {
    return new OnlineUserTabFeedFragmentViewModel(inboxUnseenMessageDao, customTabsRepository, authRepository);
  }
}
