/*
 * Supplies the emoji database and its DAO to Hilt's application-wide component, each created once
 * and shared. The DAO provider takes the database as input, so the database is always built first.
 */
package com.obvodor.healing.emojis.di

import android.content.Context
import com.obvodor.healing.emojis.data.EmojiDao
import com.obvodor.healing.emojis.data.EmojiDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EmojiModule {

    @Provides
    @Singleton
    fun providesEmojiDatabase(
        @ApplicationContext context: Context
    ): EmojiDatabase {
        // The application context keeps the database from being tied to any single activity's
        // lifetime.
        return EmojiDatabase.getDatabase(context)
    }

    @Provides
    @Singleton
    fun providesEmojiDao(
        emojiDatabase: EmojiDatabase
    ): EmojiDao = emojiDatabase.getEmojiDao()
}
