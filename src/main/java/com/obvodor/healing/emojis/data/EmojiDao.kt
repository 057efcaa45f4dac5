/*
 * Room access to the emoji table, with one insert and two live queries.
 */
package com.obvodor.healing.emojis.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EmojiDao {
    /**
     * IGNORE leaves an existing row untouched when its emoji primary key is already present,
     * instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertEmoji(emojiModel: EmojiModel)

    @Query("SELECT * FROM emoji where category = :category")
    abstract fun getAllEmojiWithTypeFlow(category: String): Flow<List<EmojiModel>>

    @Query("SELECT * FROM emoji")
    abstract fun getAllEmojiFlow(): Flow<List<EmojiModel>>
}
