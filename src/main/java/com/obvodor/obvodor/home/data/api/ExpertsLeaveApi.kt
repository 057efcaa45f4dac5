/*
 * Declares a suspending lookup of one user's detailed leave information.
 */
package com.obvodor.obvodor.home.data.api

import kotlin.Result

interface ExpertsLeaveApi {

    suspend fun getThisUserDetailedLeaveInfo(userKey: String): Result<HashMap<String, Any?>>

}
