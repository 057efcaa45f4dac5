/*
 * Declares a suspend lookup of a user's streak data as a Result map.
 */
package com.obvodor.healing.healing.data.apis

interface StreakApi {
    suspend fun getUserStreak(userKey: String): Result<HashMap<String, Any>>
}
