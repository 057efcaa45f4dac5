/*
 * Suspending contract for fetching one user's performance data as a map.
 */
package com.obvodor.obvodor.performance.data.apis

import java.util.HashMap

interface UserPerformanceApi {
    suspend fun fetchUserPerformance(currentAppUserKey: String): Result<HashMap<String, Any>?>
}
