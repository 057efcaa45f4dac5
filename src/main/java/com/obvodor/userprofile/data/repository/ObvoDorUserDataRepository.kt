/*
 * Loads other users' profiles, a list of languages and share links, and sends abuse and feedback
 * reports, all on behalf of the signed-in user. The profile load and both report calls first read
 * the current user's key from the auth repository; when no user is signed in they record a
 * non-fatal and stop. Each profile result is posted as Success or Error to one shared
 * MediatorLiveData. Successful loads are also written to the profile cache, which
 * getSelectedUserDataModelLiveData reads to fill that same stream before any server response.
 */
package com.obvodor.userprofile.data.repository

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.userprofile.data.apis.GetDynamicLinkApi
import com.obvodor.userprofile.data.apis.GetUserDataApi
import com.obvodor.userprofile.data.apis.ReportAbusesAgainstListenerApi
import com.obvodor.userprofile.data.apis.ReportUsersFeedbackApi
import com.obvodor.userprofile.data.cache.UserProfileCache
import com.obvodor.userprofile.data.models.UserProfileResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class ObvoDorUserDataRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val userProfileCache: UserProfileCache,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val firebaseReference: FirebaseReference,
    private val getUserDataApi: GetUserDataApi,
    private val reportAbusesAgainstListenerApi: ReportAbusesAgainstListenerApi,
    private val getDynamicLinkApi: GetDynamicLinkApi,
    private val reportUsersFeedbackApi: ReportUsersFeedbackApi
) {

    companion object {
        private const val TAG = "ObvoDorUserDataRepo"
    }

    /**
     * Cache writes launched here are not tied to any caller's scope, so they keep running after
     * the suspend function that started them returns.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Every profile request posts to this single stream, so observers see the latest result,
     * whichever user it belongs to.
     */
    private val detailedUserModelLiveData =
        MediatorLiveData<UserProfileResource<DetailedUserModel>>()

    /**
     * Yields null when the current resource carries no user data, for example before sign-in
     * completes.
     */
    private fun getCurrentAppUserKey(): String? {
        val resource = authRepository.currentAppUserFlow.value
        val obvoDorUser = resource.data
        return obvoDorUser?.userKey
    }

    fun getAllLanguagesLiveData(): LiveData<ArrayList<String>> {
        val allLanguagesLiveData = MutableLiveData<ArrayList<String>>()
        // Posting an empty list first gives observers a value before Firebase answers.
        allLanguagesLiveData.postValue(ArrayList())
        val allLanguagesReference = firebaseReference.allLanguagesReference

        // A single-value listener reads the node once and then detaches, so later changes to the
        // language list are not delivered.
        allLanguagesReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val result = ArrayList<String>()
                if (snapshot.exists()) {
                    // Only child keys are collected and their values are ignored, so children "en"
                    // and "hi" give the list ["en", "hi"].
                    for (language in snapshot.children) {
                        val text = language.key
                        result.add(text!!)
                    }
                }
                allLanguagesLiveData.postValue(result)
            }

            override fun onCancelled(error: DatabaseError) {
                // Cancellation posts the same empty list as a missing node, so observers cannot
                // tell a failed read from no languages.
                allLanguagesLiveData.postValue(ArrayList())
            }
        })

        return allLanguagesLiveData
    }


    suspend fun getDetailedUserModelForThisUser(userKey: String?, userHandle: String?) {
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            obvoDorCrashlytics.recordNonFatalException("currentAppUserKey is Null")
            return
        }
        val result =
            getUserDataApi.getDetailedUserDataOfThisUser(currentAppUserKey, userKey, userHandle)
        if (result.isSuccess) {
            // The success value is treated as a map carrying a type under "t", the profile under
            // "data" and a server message under "msg".
            val resultModel = result.getOrNull() as HashMap<*, *>
            // "t" carries the profile type of the requested user
            val userType = resultModel["t"]?.toString()
            if (userType == "LISTENER") {
                val userDetailMap = resultModel["data"] as? HashMap<String, Any?>
                if (userDetailMap == null) {
                    detailedUserModelLiveData.postValue(UserProfileResource.Error("Profile data not found"))
                    return
                }
                try {
                    val detailedUserModel = DetailedUserModel.create(userDetailMap)
                    detailedUserModelLiveData.postValue(UserProfileResource.Success(detailedUserModel))
                    // The cache key is the userKey inside the parsed model, not the requested key,
                    // so a request made only by handle is still cached by key.
                    internalCoroutineScope.launch(Dispatchers.IO) {
                        userProfileCache.putDetailedUserModelOfThisUser(
                            detailedUserModel.userKey,
                            detailedUserModel
                        )
                    }
                } catch (e: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                    detailedUserModelLiveData.postValue(UserProfileResource.Error("Oops! something went wrong"))
                }
            } else if (userType == "USER") {
                // A plain user gets an anonymous model built from the requested key. When the
                // request used only a handle, userKey is null and the cache write below is
                // skipped.
                val detailedUserModel = DetailedUserModel.createAnonymousUser(userKey)
                detailedUserModelLiveData.postValue(UserProfileResource.Success(detailedUserModel))
                internalCoroutineScope.launch(Dispatchers.IO) {
                    userKey?.let {
                        userProfileCache.putDetailedUserModelOfThisUser(
                            it,
                            detailedUserModel
                        )
                    }
                }
            } else {
                // Any other type is reported with the server's own message when one is present.
                val errorMessage =
                    resultModel["msg"]?.toString() ?: "Something went wrong: Unknown User"
                detailedUserModelLiveData.postValue(
                    UserProfileResource.Error(errorMessage)
                )
            }
        }
        // A Result is either a success or a failure, so only one of this block and the branch
        // above posts for a given call.
        result.exceptionOrNull()?.let { exception ->
            val errorMessage = exception.message ?: "Something went wrong"
            detailedUserModelLiveData.postValue(
                UserProfileResource.Error(errorMessage)
            )
        }
    }

    /**
     * Loads the profile and returns the shared stream it is posted to.
     */
    suspend fun getDetailedUserModelForThisUserLiveData(
        userKey: String?,
        userHandle: String?
    ): LiveData<UserProfileResource<DetailedUserModel>> {
        // The load runs to completion before the stream is returned. Its value is posted, though,
        // so observers receive it only once the main thread dispatches it.
        getDetailedUserModelForThisUser(userKey, userHandle)
        return detailedUserModelLiveData
    }

    /**
     * Passes the call straight through; it does not require a signed-in user.
     */
    suspend fun getDynamicLinkForSelectedUser(userKey: String): Result<String?> {
        return getDynamicLinkApi.getDynamicLinkOfThisUser(userKey)
    }

    /**
     * Reads the cache synchronously and uses setValue, so it must be called on the main thread.
     * With a null key or a cache miss the stream is left unchanged and may still hold an earlier
     * user's result.
     */
    fun getSelectedUserDataModelLiveData(
        userKey: String?,
        userHandle: String?
    ): MediatorLiveData<UserProfileResource<DetailedUserModel>> {
        userKey?.let {
            val cachedDetailedUserModel = userProfileCache.getDetailedUserModelOfThisUser(it)
            cachedDetailedUserModel?.let { detailedUserModel ->
                detailedUserModelLiveData.value = UserProfileResource.Success(detailedUserModel)
            }
        }
        return detailedUserModelLiveData
    }

    suspend fun reportAbuseAgainstThisListener(selectedListenerKey: String) {
        // The click is logged before the signed-in check, so it is counted even when no report is
        // sent.
        val bundle = bundleOf("selectedUserKey" to selectedListenerKey)
        obvoDorAnalytics.logSpecificClickEvent("click_on_report_listener", extras = bundle)

        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            obvoDorCrashlytics.recordNonFatalException("currentAppUserKey is Null")
            return
        }
        // The API's result is not passed back to the caller.
        reportAbusesAgainstListenerApi.reportAbuseAgainstThisListener(
            currentAppUserKey, selectedListenerKey
        )
    }

    suspend fun reportThisFeedBack(selectedFeedbackId: String, reason: String): Result<Any> {
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            obvoDorCrashlytics.recordNonFatalException("currentAppUserKey is Null")
            // A failure is returned here, rather than a plain return, so the caller can show a
            // message when no user is signed in.
            return Result.failure(ObvoDorServerError("Something went wrong: Try after sometime"))
        }
        return reportUsersFeedbackApi.reportThisFeedback(
            currentAppUserKey, selectedFeedbackId, reason
        )
    }
}
