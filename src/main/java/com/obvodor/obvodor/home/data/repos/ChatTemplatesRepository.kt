/*
 * Keeps an expert user's welcome-message chat template in step between the server and local app
 * preferences, and exposes LiveData that view models observe. On construction it collects the
 * current-user flow and, for each emitted expert user, fetches previously saved templates only
 * while showAddChatPointers still holds. Validation stores the welcome message locally only after
 * the server accepts it. Submission reads that stored message and, on success, sets the
 * templates-added flag, and together these two make showAddChatPointers false. The request methods
 * post Loading first, then Success or Error, except that submission with no user key stops after
 * Loading.
 */
package com.obvodor.obvodor.home.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.toolbox.ObserverWrapper
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType
import com.obvodor.obvodor.home.data.api.ChatTemplateApi
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ChatTemplatesRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val chatTemplateApi: ChatTemplateApi
) {
    companion object {
        private const val TAG = "ChatTemplatesRepository"
    }

    /**
     * Holds the rules list for the welcome-message type; getWelcomeMsgTemplateRulesLD hands it out
     * as mutable, so callers can also post to it.
     */
    private val welcomeMsgTemplateRulesMLD = MutableLiveData<ObvoDorContentResource<List<String>>>()
    // nullable: clearing posts null, which the view model's maps take as "nothing yet"
    private val validateWelcomeMutableLiveData =
        MutableLiveData<ObvoDorContentResource<String>?>()
    /**
     * Carries the submission result and is reset to null by clearSubmitAllChatPointersLiveData.
     */
    private val submitAllChatPointersMutableLiveData =
        MutableLiveData<ObvoDorContentResource<String>?>()

    init {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            throwable.message
        }

        // The scope is not tied to any lifecycle, so collection lasts as long as the flow emits.
        // The handler only reads the failure message and drops it.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // collectLatest cancels a fetch still running for an earlier user when a new user
            // value arrives.
            authRepository.currentAppUserFlow.collectLatest {
                val thisCurrentUser = it.data
                // Comparing with true makes a null user, a null flag and false all skip the fetch.
                if (thisCurrentUser?.isExpert == true) {
                    getUserPreAddedTemplates(thisCurrentUser.userKey)
                }
            }
        }
    }

    private fun checkIfChatPointersSubmitted(): Boolean {
        val fromThisPreferences = obvoDorLocally.getFromThisPreferences(
            ObvoDorSharedPreferenceType.APP,
            obvoDorSharedPrefKeys.IS_CHAT_TEMPLATES_ADDED
        )

        // A missing preference gives false, and toBoolean gives true only for the text "true" in
        // any letter case.
        return fromThisPreferences?.toBoolean() ?: false
    }

    private fun getCurrentAppUserKey(): String? {
        // Reads the flow's current value once instead of collecting it, so the result depends on
        // the user present at call time.
        val currentUserResource = authRepository.currentAppUserFlow.value
        val currentUser = (currentUserResource).data
        return currentUser?.userKey
    }

    /**
     * On failure nothing is saved, so any welcome message already stored locally stays as it was.
     */
    private suspend fun getCurrentUserChatTemplates(currentAppUserKey: String) {
        chatTemplateApi.getCurrentUserChatTemplates(currentAppUserKey)
            .onSuccess { currentUserPreTemplatesResponse ->
                // "wm" holds the user's previously saved welcome message
                val welcomeMessage =
                    currentUserPreTemplatesResponse["wm"]
                // A response without "wm" leaves the stored message unchanged.
                welcomeMessage?.let {
                    obvoDorLocally.saveIntoThisPreference(
                        ObvoDorSharedPreferenceType.APP,
                        obvoDorSharedPrefKeys.WELCOME_MESSAGE_KEY,
                        it
                    )
                }
            }
            .onFailure { throwable ->
                throwable.message
            }
    }

    /**
     * Switches to IO and skips the network call when a message is already stored and the
     * templates-added flag reads true.
     */
    internal suspend fun getUserPreAddedTemplates(userKey: String) =
        withContext(Dispatchers.IO) {
            if (showAddChatPointers()) {
                getCurrentUserChatTemplates(userKey)
            }
        }

    fun clearSubmitAllChatPointersLiveData() {
        submitAllChatPointersMutableLiveData.postValue(null)
    }

    fun clearWelComeMessageLiveData() {
        validateWelcomeMutableLiveData.postValue(null)
    }

    fun getSubmitAllChatPointersLiveData(): LiveData<ObvoDorContentResource<String>?> {
        return submitAllChatPointersMutableLiveData
    }

    fun getThisUserWelcomeMessageFromLocal(): String? {
        val message = obvoDorLocally.getFromThisPreferences(
            ObvoDorSharedPreferenceType.APP,
            obvoDorSharedPrefKeys.WELCOME_MESSAGE_KEY
        )

        // The stored value is parsed by Gson as JSON. A missing preference gives null, which
        // callers here treat as no welcome message saved.
        return Gson().fromJson(message, String::class.java)
    }

    fun getValidateWelcomeMessageLiveData(): LiveData<ObvoDorContentResource<String>?> {
        return validateWelcomeMutableLiveData
    }

    fun getWelcomeMsgTemplateRulesLD(): MutableLiveData<ObvoDorContentResource<List<String>>> {
        return welcomeMsgTemplateRulesMLD
    }

    suspend fun getWelcomeTempRules() {
        welcomeMsgTemplateRulesMLD.postValue(ObvoDorContentResource.Loading("Loading..."))

        // Rules are requested for the welcome-message type code, the same code used when
        // validating a sentence.
        chatTemplateApi.getRulesForThisChatTemplateType(ChatTemplatesType.WELCOME_MESSAGE.code)
            .onSuccess { rules ->
                welcomeMsgTemplateRulesMLD.postValue(ObvoDorContentResource.Success(rules))
            }
            .onFailure {
                welcomeMsgTemplateRulesMLD.postValue(
                    ObvoDorContentResource.Error(
                        message = it.message ?: "Unknown Error"
                    )
                )
                return
            }
    }

    fun showAddChatPointers(): Boolean {
        // Example: with a message stored and the flag absent, this returns true. With no message
        // stored, it returns true. Only when a message is stored and the flag reads "true" does it
        // return false.
        return getThisUserWelcomeMessageFromLocal() == null || !checkIfChatPointersSubmitted()
    }

    suspend fun submitAllMyChatPointers() {
        submitAllChatPointersMutableLiveData.postValue(ObvoDorContentResource.Loading("Loading..."))

        val thisUserWelcomeMessageFromLocal = getThisUserWelcomeMessageFromLocal()
        // Submission depends on validateThisWelcomeMessage having already stored an accepted
        // message.
        if (thisUserWelcomeMessageFromLocal == null) {
            submitAllChatPointersMutableLiveData.postValue(
                ObvoDorContentResource.Error(
                    message = "Check and add all chat templates first"
                )
            )
            return
        }

        val currentAppUserKey = getCurrentAppUserKey()
        // With no user key, a non-fatal exception is recorded and the method returns, so observers
        // keep the Loading value.
        if(currentAppUserKey == null){
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return
        }

        chatTemplateApi.submitAllMyChatTemplates(
            currentAppUserKey,
            thisUserWelcomeMessageFromLocal
        ).onSuccess {
            submitAllChatPointersMutableLiveData.postValue(
                ObvoDorContentResource.Success(
                    data = "Submitted Successfully"
                )
            )


            // The flag is set only after the server accepts the submission, so a failed submit
            // keeps showAddChatPointers true.
            obvoDorLocally.saveIntoThisPreference(
                ObvoDorSharedPreferenceType.APP,
                obvoDorSharedPrefKeys.IS_CHAT_TEMPLATES_ADDED,
                true
            )
        }
            .onFailure {
                submitAllChatPointersMutableLiveData.postValue(
                    ObvoDorContentResource.Error(
                        message = it.message ?: "Unknown Error"
                    )
                )
                return
            }

    }

    suspend fun validateThisWelcomeMessage(welcomeMessage: String) {
        validateWelcomeMutableLiveData.postValue(ObvoDorContentResource.Loading("Loading..."))

        chatTemplateApi.validateSentenceForThisType(
            welcomeMessage,
            ChatTemplatesType.WELCOME_MESSAGE.code
        ).onSuccess {

            // The message is saved before Success is posted, so an observer that reacts to Success
            // can read it back through getThisUserWelcomeMessageFromLocal.
            obvoDorLocally.saveIntoThisPreference(
                ObvoDorSharedPreferenceType.APP,
                obvoDorSharedPrefKeys.WELCOME_MESSAGE_KEY,
                welcomeMessage
            )


            validateWelcomeMutableLiveData.postValue(
                ObvoDorContentResource.Success(
                    data = "Welcome message added successfully"
                )
            )
        }.onFailure {
            // A rejected message is not stored, so any earlier accepted message stays in
            // preferences.
            validateWelcomeMutableLiveData.postValue(
                ObvoDorContentResource.Error(
                    message = it.message
                        ?: "Unknown Error"
                )
            )
            return
        }

    }
}
