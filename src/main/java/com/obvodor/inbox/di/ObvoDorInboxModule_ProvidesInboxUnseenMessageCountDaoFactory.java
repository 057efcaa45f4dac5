/*
 * Supplies the InboxUnseenMessageDao. Each get() resolves an InboxDatabase from the provider and
 * passes it to the static providesInboxUnseenMessageCountDao. That method forwards to the module
 * singleton's method of the same name and null-checks the result. The static method can also be
 * called directly with a database, which bypasses the provider.
 */
package com.obvodor.inbox.di;

import com.obvodor.inbox.data.local.InboxDatabase;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorInboxModule_ProvidesInboxUnseenMessageCountDaoFactory implements Factory<InboxUnseenMessageDao> {
  /**
   * The database is resolved on each get(), not at construction.
   */
  private final Provider<InboxDatabase> inboxDatabaseProvider;

  public ObvoDorInboxModule_ProvidesInboxUnseenMessageCountDaoFactory(
      Provider<InboxDatabase> inboxDatabaseProvider) {
    this.inboxDatabaseProvider = inboxDatabaseProvider;
  }

  @Override
  public InboxUnseenMessageDao get() {
    return providesInboxUnseenMessageCountDao(inboxDatabaseProvider.get());
  }

  public static ObvoDorInboxModule_ProvidesInboxUnseenMessageCountDaoFactory create(
      Provider<InboxDatabase> inboxDatabaseProvider) {
    return new ObvoDorInboxModule_ProvidesInboxUnseenMessageCountDaoFactory(inboxDatabaseProvider);
  }

  public static InboxUnseenMessageDao providesInboxUnseenMessageCountDao(
      InboxDatabase inboxDatabase) {
    // Throws a NullPointerException if the module returns null, so a missing DAO fails where it is
    // provided rather than later at use.
    return Preconditions.checkNotNullFromProvides(ObvoDorInboxModule.INSTANCE.providesInboxUnseenMessageCountDao(inboxDatabase));
  }
}
