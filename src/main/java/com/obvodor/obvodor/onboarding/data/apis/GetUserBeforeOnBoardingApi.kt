package com.obvodor.obvodor.onboarding.data.apis

import com.obvodor.content.data.models.user.OnBoardingUserModel

/**
 * Supplies the onboarding user list as a Result from a suspending call.
 */
interface GetUserBeforeOnBoardingApi {
    suspend fun getUsers(): Result<List<OnBoardingUserModel>>
}
