package com.obvodor.auth.data.repos

import com.obvodor.auth.data.local.entity.StreakModel

// Stores the current user's streak from `sd.streak2`, or deletes it when that map is
// absent or empty. Any failure is reported to Crashlytics and swallowed.
internal suspend fun AuthRepository.syncUserWiseStreak(result: HashMap<String, Any>, currentAppUserKey: String) {
    try {
        // A missing or non-map "sd" is treated as empty, leading to deletion below.
        val sd = (result["sd"] as? HashMap<String, Any>) ?: HashMap()
        val streak2 = (sd["streak2"] as? HashMap<String, Any?>)
        val streak =
            if (streak2.isNullOrEmpty()) null else StreakModel.create(currentAppUserKey, streak2)
        // Absent or empty streak2 deletes any stored streak rather than keeping a stale one.
        if (streak == null) {
            userWiseStreakDao.deleteUserWiseStreakDetails(userKey = currentAppUserKey)
        } else {
            userWiseStreakDao.insertUserWiseStreakDetails(streak)
        }
    } catch (e: Exception) {
        // Only the message is kept; the original stack trace is not chained.
        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(e.message.toString()))
    }
}
