/*
 * Supplies one Room database for chat sessions per app, built from the application context, and
 * hands out its chat session message DAO.
 */
package com.obvodor.healing.di

import android.content.Context
import com.obvodor.healing.database.ChatSessionDatabase
import com.obvodor.healing.database.dao.ChatSessionMessageDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChatSessionDatabaseModule {
    @Provides
    @Singleton
    fun provideScreenshotDao(chatSessionDatabase: ChatSessionDatabase): ChatSessionMessageDao {
        return chatSessionDatabase.chatSessionMessageDao
    }

    @Provides
    @Singleton
    fun providesChatSessionDatabase(
        @ApplicationContext context: Context,
    ): ChatSessionDatabase {
        return ChatSessionDatabase.getDatabase(context)
    }
}
