/*
 * Keeps detailed user models in memory by user key, in one injected singleton instance shared by
 * all callers.
 */
package com.obvodor.userprofile.data.cache

import com.obvodor.content.data.models.user.DetailedUserModel

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileCache @Inject constructor() {
    // in-memory cache of detailed user models, keyed by user key
    private val detailedUserModelCache = HashMap<String, DetailedUserModel>()

    /**
     * Returns the removed model, or null if none was cached.
     */
    fun deleteDetailedUserModelOfThisUser(userKey: String): DetailedUserModel? {
        return detailedUserModelCache.remove(userKey)
    }
    fun getDetailedUserModelOfThisUser(userKey: String): DetailedUserModel? {
        return detailedUserModelCache.get(userKey)
    }
    /**
     * Overwrites any entry for the key and returns the displaced model, or null.
     */
    fun putDetailedUserModelOfThisUser(userKey: String, detailedUserModel: DetailedUserModel): DetailedUserModel? {
        return detailedUserModelCache.put(userKey,detailedUserModel)
    }
}
