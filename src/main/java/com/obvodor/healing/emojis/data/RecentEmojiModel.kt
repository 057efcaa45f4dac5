/*
 * Records, per emoji, when it was last used, and ties each row to an existing emoji row.
 */
package com.obvodor.healing.emojis.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The foreign key is checked only at transaction commit, so a recent row may be written before its
 * parent emoji within one transaction; deleting or renaming a parent emoji deletes or renames its
 * recent entry.
 */
@Entity(
    tableName = RecentEmojiModel.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = EmojiModel::class,
            parentColumns = ["emoji"],
            childColumns = ["emoji"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
            deferred = true
        )
    ]
)
data class RecentEmojiModel(
    @PrimaryKey(autoGenerate = false)
    val emoji: String,
    val lastUsedTimestamp: Long
) {
    companion object {
        const val TABLE_NAME = "recentEmoji"
    }
}
