/*
 * Supplies the inbox database to the dependency graph. get() fetches a Context from the injected
 * provider and passes it to the static providesInboxDatabase, which calls the module singleton and
 * rejects a null result. The binding is marked Singleton, but get() here builds a new database on
 * every call, so any caching has to happen in the component that wraps this factory.
 */
package com.obvodor.inbox.di;

import android.content.Context;

import com.obvodor.inbox.data.local.InboxDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ObvoDorInboxModule_ProvidesInboxDatabaseFactory implements Factory<InboxDatabase> {
  /**
   * Read only when get() runs, so no Context is needed when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public ObvoDorInboxModule_ProvidesInboxDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxDatabase get() {
    return providesInboxDatabase(contextProvider.get());
  }

  public static ObvoDorInboxModule_ProvidesInboxDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ObvoDorInboxModule_ProvidesInboxDatabaseFactory(contextProvider);
  }

  public static InboxDatabase providesInboxDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(ObvoDorInboxModule.INSTANCE.providesInboxDatabase(context));
  }
}
