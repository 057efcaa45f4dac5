/*
 * Supplies InboxMessageRemoteKeysDao instances by taking an InboxDatabase from the injected
 * provider and passing it to the module's provides method. get is the path the dependency graph
 * uses. The static providesInboxMessageRemoteKeysDao does the same work for a caller that already
 * holds a database.
 */
package com.obvodor.inbox.di;

import com.obvodor.inbox.data.local.InboxDatabase;
import com.obvodor.inbox.data.local.dao.InboxMessageRemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorInboxModule_ProvidesInboxMessageRemoteKeysDaoFactory implements Factory<InboxMessageRemoteKeysDao> {
  private final Provider<InboxDatabase> inboxDatabaseProvider;

  public ObvoDorInboxModule_ProvidesInboxMessageRemoteKeysDaoFactory(
      Provider<InboxDatabase> inboxDatabaseProvider) {
    this.inboxDatabaseProvider = inboxDatabaseProvider;
  }

  @Override
  public InboxMessageRemoteKeysDao get() {
    // Nothing is cached here: each get fetches the database again and asks the module for a new
    // DAO.
    return providesInboxMessageRemoteKeysDao(inboxDatabaseProvider.get());
  }

  public static ObvoDorInboxModule_ProvidesInboxMessageRemoteKeysDaoFactory create(
      Provider<InboxDatabase> inboxDatabaseProvider) {
    return new ObvoDorInboxModule_ProvidesInboxMessageRemoteKeysDaoFactory(inboxDatabaseProvider);
  }

  public static InboxMessageRemoteKeysDao providesInboxMessageRemoteKeysDao(
      InboxDatabase inboxDatabase) {
    // A null result from the module throws NullPointerException here, so a null DAO never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ObvoDorInboxModule.INSTANCE.providesInboxMessageRemoteKeysDao(inboxDatabase));
  }
}
