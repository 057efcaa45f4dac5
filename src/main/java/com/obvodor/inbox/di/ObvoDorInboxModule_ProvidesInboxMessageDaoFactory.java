/*
 * Supplies the inbox message DAO. get() asks the database provider for an InboxDatabase and hands
 * it to the static providesInboxMessageDao. That method delegates to the module singleton and
 * fails on a null result. As a result, this factory depends on whatever binding feeds
 * inboxDatabaseProvider, such as the database factory.
 */
package com.obvodor.inbox.di;

import com.obvodor.inbox.data.local.InboxDatabase;
import com.obvodor.inbox.data.local.dao.InboxMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorInboxModule_ProvidesInboxMessageDaoFactory implements Factory<InboxMessageDao> {
  /**
   * Queried on every get(), so each DAO request first resolves the database through this provider.
   */
  private final Provider<InboxDatabase> inboxDatabaseProvider;

  public ObvoDorInboxModule_ProvidesInboxMessageDaoFactory(
      Provider<InboxDatabase> inboxDatabaseProvider) {
    this.inboxDatabaseProvider = inboxDatabaseProvider;
  }

  @Override
  public InboxMessageDao get() {
    return providesInboxMessageDao(inboxDatabaseProvider.get());
  }

  public static ObvoDorInboxModule_ProvidesInboxMessageDaoFactory create(
      Provider<InboxDatabase> inboxDatabaseProvider) {
    return new ObvoDorInboxModule_ProvidesInboxMessageDaoFactory(inboxDatabaseProvider);
  }

  public static InboxMessageDao providesInboxMessageDao(InboxDatabase inboxDatabase) {
    // A null DAO from the module is turned into a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(ObvoDorInboxModule.INSTANCE.providesInboxMessageDao(inboxDatabase));
  }
}
