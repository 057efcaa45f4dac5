/*
 * Completes a pending change-user-state call when its request fails, by resuming the continuation
 * with the VolleyError wrapped in Result.failure so the suspended caller returns with the error.
 */
package com.obvodor.healing.userstate.data.apis

import com.android.volley.Response
import com.android.volley.VolleyError
import com.obvodor.healing.userstate.data.models.UserStateModel
import java.util.Objects
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserStateApiImplChangeToUserStateErrorListener(private val newUserState: UserStateModel, private val cont: Continuation<Result<UserStateModel>>) :
    Response.ErrorListener {
    override fun onErrorResponse(volleyError: VolleyError) {
        Objects.toString(newUserState)
        Objects.toString(volleyError)
        cont.resume(Result.failure(volleyError))
    }
}
