/*
 * Turns any Volley error for the prime page request into a failed Result, keeping the VolleyError
 * as the cause of a plain Exception.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.android.volley.Response
import com.android.volley.VolleyError
import com.obvodor.payments.data.prime.PrimePackModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PrimePageErrorListener(
    private val cont: CancellableContinuation<Result<PrimePackModel>>
) : Response.ErrorListener {
    override fun onErrorResponse(volleyError: VolleyError) {
        cont.resume(Result.failure(Exception(volleyError)))
    }
}
