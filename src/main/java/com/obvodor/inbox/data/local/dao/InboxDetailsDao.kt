/*
 * Declares a Room DAO that has no queries or operations.
 */
package com.obvodor.inbox.data.local.dao

import androidx.room.Dao

@Dao
abstract class InboxDetailsDao
