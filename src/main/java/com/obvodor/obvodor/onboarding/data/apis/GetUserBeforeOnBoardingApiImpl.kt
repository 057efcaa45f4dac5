/*
 * Provides the onboarding user list by parsing a bundled raw JSON resource with Gson. The parsed
 * list is returned inside a success Result.
 */
package com.obvodor.obvodor.onboarding.data.apis

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvodor.content.data.models.user.OnBoardingUserModel
import com.obvodor.obvodor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetUserBeforeOnBoardingApiImpl @Inject constructor(@ApplicationContext private val context: Context) :
    GetUserBeforeOnBoardingApi {
    override suspend fun getUsers(): Result<List<OnBoardingUserModel>> {
        // The continuation resumes inside the block, so the read and parse run on the caller's
        // thread. An I/O or parse exception is thrown to the caller instead of becoming a failure
        // Result.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(
                Result.success(
                    context.resources.openRawResource(R.raw.on_boarding_users_list)
                        .bufferedReader().use {
                            // The anonymous TypeToken keeps the List element type, which erasure
                            // would otherwise lose. use closes the reader once parsing ends.
                            Gson().fromJson(it, object : TypeToken<List<OnBoardingUserModel>>() {}.type)
                        })
            )
        }
    }
}
