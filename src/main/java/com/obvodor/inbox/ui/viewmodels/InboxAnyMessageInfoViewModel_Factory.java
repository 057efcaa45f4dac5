/*
 * Creates InboxAnyMessageInfoViewModel objects from a single InboxMessageDao provider. get()
 * resolves the DAO on each call and passes it to newInstance, which calls the view model
 * constructor. create() wraps a provider in a new factory.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.local.dao.InboxMessageDao;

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
public final class InboxAnyMessageInfoViewModel_Factory implements Factory<InboxAnyMessageInfoViewModel> {
  // The DAO is kept as a provider, so it is not obtained until get() runs.
  private final Provider<InboxMessageDao> inboxMessageDaoProvider;

  public InboxAnyMessageInfoViewModel_Factory(Provider<InboxMessageDao> inboxMessageDaoProvider) {
    this.inboxMessageDaoProvider = inboxMessageDaoProvider;
  }

  @Override
  public InboxAnyMessageInfoViewModel get() {
    // The provider is asked on every call. Whether view models share one DAO depends on the
    // provider's scope.
    return newInstance(inboxMessageDaoProvider.get());
  }

  public static InboxAnyMessageInfoViewModel_Factory create(
      Provider<InboxMessageDao> inboxMessageDaoProvider) {
    return new InboxAnyMessageInfoViewModel_Factory(inboxMessageDaoProvider);
  }

  // Also usable without providers, for a caller that already holds a DAO.
  public static InboxAnyMessageInfoViewModel newInstance(InboxMessageDao inboxMessageDao) {
    return new InboxAnyMessageInfoViewModel(inboxMessageDao);
  }
}
