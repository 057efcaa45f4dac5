/*
 * Fetches the users shown before onboarding through the injected API and returns them as a plain
 * list.
 */
package com.obvodor.obvodor.onboarding.data.repos

import com.obvodor.content.data.models.user.OnBoardingUserModel
import com.obvodor.obvodor.onboarding.data.apis.GetUserBeforeOnBoardingApi
import javax.inject.Inject

class OnBoardingLikeChatRepository @Inject constructor(
    private val getUserBeforeOnBoardingApi: GetUserBeforeOnBoardingApi,
) {
    suspend fun getUsersList() : List<OnBoardingUserModel> {
        // When getOrNull yields null, an empty list is used instead, so a failed fetch still
        // returns a list; printList receives that same list before it is returned.
        return (getUserBeforeOnBoardingApi.getUsers().getOrNull() ?: emptyList<OnBoardingUserModel>()).also {
            it.printList(TAG = TAG)
        }
    }

    companion object {
        private const val TAG = "OnBoardingLikeChatRepos"
    }
}
