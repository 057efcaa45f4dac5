/*
 * Hilt module that creates a single AuthDatabase for the application through
 * AuthDatabase.getDatabase with the application context. It also provides that database's
 * userWiseStreakDao. Both providers are singletons, so every injected UserWiseStreakDao comes from
 * the same database instance.
 */
package com.obvodor.auth.di

import android.content.Context
import com.obvodor.auth.data.local.AuthDatabase
import com.obvodor.auth.data.local.dao.UserWiseStreakDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    @Singleton
    fun providesAuthDatabase(
        @ApplicationContext context: Context
    ): AuthDatabase {
        return AuthDatabase.getDatabase(context)
    }

    @Provides
    @Singleton
    fun providesUserWiseStreakDao(
        authDatabase: AuthDatabase
    ): UserWiseStreakDao {
        return authDatabase.userWiseStreakDao
    }
}
