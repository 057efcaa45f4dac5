/*
 * Gives Hilt one shared inbox database per application and exposes three of its DAOs, each also a
 * single instance, so every consumer works through the same database object.
 */
package com.obvodor.inbox.di

import android.content.Context
import com.obvodor.inbox.data.local.InboxDatabase
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.local.dao.InboxMessageRemoteKeysDao
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ObvoDorInboxModule {

    /**
     * Uses the application context so the database does not keep an activity alive.
     */
    @Provides
    @Singleton
    fun providesInboxDatabase(@ApplicationContext context: Context): InboxDatabase =
        InboxDatabase.getDatabase(context)

    /**
     * Takes the database binding above, so Dagger creates the database before any DAO.
     */
    @Provides
    @Singleton
    fun providesInboxMessageDao(inboxDatabase: InboxDatabase): InboxMessageDao = inboxDatabase.inboxMessageDao()

    @Provides
    @Singleton
    fun providesInboxUnseenMessageCountDao(inboxDatabase: InboxDatabase): InboxUnseenMessageDao =
        inboxDatabase.inboxUnseenMessageDao()

    @Provides
    @Singleton
    fun providesInboxMessageRemoteKeysDao(inboxDatabase: InboxDatabase): InboxMessageRemoteKeysDao =
        inboxDatabase.inboxMessageRemoteKeysDao()

}
