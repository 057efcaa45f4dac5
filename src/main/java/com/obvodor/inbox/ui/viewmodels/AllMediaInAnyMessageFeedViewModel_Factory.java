/*
 * Builds AllMediaInAnyMessageFeedViewModel objects: get() takes an InboxMessageDao from its
 * provider to construct the view model, then sets the navigator and back-press repositories on it
 * through NavigatorViewModel_MembersInjector. Every get() call asks each provider again and
 * returns a new instance, so callers never share a view model through this factory.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.local.dao.InboxMessageDao;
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
public final class AllMediaInAnyMessageFeedViewModel_Factory implements Factory<AllMediaInAnyMessageFeedViewModel> {
  private final Provider<InboxMessageDao> inboxMessageDaoProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AllMediaInAnyMessageFeedViewModel_Factory(
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.inboxMessageDaoProvider = inboxMessageDaoProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public AllMediaInAnyMessageFeedViewModel get() {
    // The constructor runs first because the two injector calls that follow write into the
    // instance it returns.
    AllMediaInAnyMessageFeedViewModel instance = newInstance(inboxMessageDaoProvider.get());
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers and resolves none of them, so no dependency is requested until
   * get() is called.
   */
  public static AllMediaInAnyMessageFeedViewModel_Factory create(
      Provider<InboxMessageDao> inboxMessageDaoProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AllMediaInAnyMessageFeedViewModel_Factory(inboxMessageDaoProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Calls the constructor with a ready DAO and does no member injection, so a caller that uses
   * this method instead of get() must set the two navigator repositories itself.
   */
  public static AllMediaInAnyMessageFeedViewModel newInstance(InboxMessageDao inboxMessageDao) {
    return new AllMediaInAnyMessageFeedViewModel(inboxMessageDao);
  }
}
