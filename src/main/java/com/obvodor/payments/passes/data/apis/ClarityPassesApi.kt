/*
 * Declares the suspend call that buys a pass for a user and returns the server's reply map.
 */
package com.obvodor.payments.passes.data.apis

import java.util.HashMap

interface ClarityPassesApi {
    suspend fun buyThisClarityPass(passKey: String, currentAppUserKey: String): Result<HashMap<String, Any>>
}
