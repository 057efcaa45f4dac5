/*
 * Keeps the signed-in user's state for the app and exposes it as flows and LiveData. On creation
 * it launches startSignIn, which reads the Firebase user, stores its uid locally, can show a
 * cached ObvoDorUser, and then calls the initialize API to build a fresh ObvoDorUser from the
 * response. Every change to the user state goes through setCurrentObvoDorUser: it stores the
 * value, emits it on currentAppUserFlow and, on Success, starts the availability sync and the
 * profile-details load. The remaining methods wrap server and Firebase calls (language, profile
 * update, handle check, account deletion) and report Loading, Success or Error resources to the
 * UI. currentAppUserKey is read from shared preferences on every access, so methods that need it
 * either return early or log a crash until startSignIn has stored a key.
 */
package com.obvodor.auth.data.repos

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.InitializeAppApi
import com.obvodor.auth.data.apis.SaveUserLanguageApi
import com.obvodor.auth.data.apis.UpdateUserProfileApi
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.local.dao.UserWiseStreakDao
import com.obvodor.auth.data.managers.AuthenticationIdTokenManager
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.models.ObvoDorUserProfileDetails
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.locally.data.ObvoDorLocally

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * A singleton, so the sign-in launched in init runs once, and every injection site shares the same
 * user state, flows and LiveData.
 */
@Singleton
class AuthRepository @Inject constructor(
    internal val firebaseAuth: FirebaseAuth,
    private val firebaseDataAccess: FirebaseDataAccess,
    private val firebaseReference: FirebaseReference,
    private val localeHelperRepository: LocaleHelperRepository,
    private val initializeAppApi: InitializeAppApi,
    private val externalScope: CoroutineScope,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    internal val obvoDorLocally: ObvoDorLocally,
    private val updateUserProfileApi: UpdateUserProfileApi,
    internal val userWiseStreakDao: UserWiseStreakDao,
    private val authenticationIdTokenManager: AuthenticationIdTokenManager,
    private val saveUserLanguageApi: SaveUserLanguageApi,
) : AuthStateEmitter, ObvoDorAuthPayments {

    companion object {
        private const val TAG = "AuthRepository"
        /**
         * Shared-preference key under which startSignIn stores the Firebase uid and from which
         * getUserKeyFromLocal reads it back.
         */
        private const val CURRENT_APP_USER_KEY = "cauk"
    }

    /**
     * Starts as Loading and is assigned only inside setCurrentObvoDorUser, so it always matches
     * the last value sent to currentAppUserMutableStateFlow.
     */
    var currentObvoDorUser: ObvoDorUserResource<ObvoDorUser> =
        ObvoDorUserResource.Loading()
        private set
    /**
     * Seeded with the same Loading instance, so collectors see Loading until the first sign-in
     * result arrives.
     */
    private val currentAppUserMutableStateFlow: MutableStateFlow<ObvoDorUserResource<ObvoDorUser>> =
        MutableStateFlow(currentObvoDorUser)
    private val currentAppUserProfileDetailsMutableLiveData =
        MutableLiveData<ObvoDorUserResource<ObvoDorUserProfileDetails>>(ObvoDorUserResource.Loading())
    /**
     * The internal setter lets other code in the module, such as the profile listener, publish
     * details. Each assignment is also posted to the LiveData, so the field and its observers stay
     * in step.
     */
    var currentObvoDorUserProfileDetails: ObvoDorUserResource<ObvoDorUserProfileDetails> =
        ObvoDorUserResource.Loading()
        internal set(value) {
            field = value
            currentAppUserProfileDetailsMutableLiveData.postValue(value)
        }
        get() {
            return field
        }

    /**
     * Empty until startSignIn copies the Firebase phone number into it.
     */
    private var currentAppUserPhoneNumber = ""
    val updateUserDetailsMutableLiveData: MutableLiveData<ObvoDorUserResource<String>> =
        MutableLiveData()
    /**
     * Has no initial value, so observers receive nothing until updateChangedChargeRateModel posts
     * a model.
     */
    private val currentChargeRateMutableLiveData = MutableLiveData<SpendingDetailsModel>()
    /**
     * Null when no key has been saved, so callers before startSignIn skip through their ?. and ?:
     * fallbacks.
     */
    private val currentAppUserKey: String? get() = getUserKeyFromLocal()

    /**
     * Null means there is no pending auth error. setAuthFailureError sets a message and
     * clearAuthFailureErrorStateFlow resets it.
     */
    private val authFailureErrorMutableStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Null is the idle state. saveUserLanguageFlow filters it out, so after
     * clearSaveUserLanguageFlow a new collector gets no stale result replayed.
     */
    private val saveUserLanguageMutableStateFlow: MutableStateFlow<ObvoDorUserResource<String>?> =
        MutableStateFlow(null)

    /**
     * Passing fetchUserFromServer = true skips the cached-user shortcut, so the first state after
     * Loading comes from the initialize API.
     */
    init {
        externalScope.launch(Dispatchers.IO) {
            startSignIn(fetchUserFromServer = true)
        }
    }

    override val currentAppUserFlow: StateFlow<ObvoDorUserResource<ObvoDorUser>>
        get() = currentAppUserMutableStateFlow

    /**
     * Returns an empty list when nothing is stored. Otherwise it parses a JSON array of strings
     * and maps each one through Availability.valueOfString.
     */
    private fun getLastUpdatedAvailabilityList(): List<Availability> {
        return obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.lastUpdatedAvailabilityList)
            ?.let { jsonString ->
                val typeToken = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(jsonString, typeToken).map { string ->
                    Availability.valueOfString(string)
                }
            }
            ?: listOf()
    }

    /**
     * Returns null when no user has been cached. Otherwise Gson rebuilds the ObvoDorUser from its
     * stored JSON.
     */
    private fun getLocalObvoDorUser(): ObvoDorUser? {
        return obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.obvoDorUser)?.let { userString ->
            Gson().fromJson(userString, ObvoDorUser::class.java)
        }
    }

    /**
     * Decodes the stored value with Gson as a JSON string and returns null when no key has been
     * saved yet.
     */
    private fun getUserKeyFromLocal(): String? {
        return (obvoDorLocally.getFromObvoDorSharedPreferences(CURRENT_APP_USER_KEY)?.let { userKeyString ->
            Gson().fromJson(userKeyString, String::class.java)
        })
    }

    /**
     * Falls back to "en" when the locale helper has no language.
     */
    private fun getUserPrefLanguage(): String = localeHelperRepository.geUserLocaleLanguage() ?: "en"

    /**
     * Runs on IO each time a Success user is set.
     */
    private fun setupListenerAvailability(compulsorySessionMode: List<Availability>) {
        externalScope.launch(Dispatchers.IO) {
            val oldList = getLastUpdatedAvailabilityList()
            when {
                compulsorySessionMode.isNotEmpty() -> {
                    // Compares the two lists as sets in both directions. For example, old [A, B]
                    // and new [B, A] cause no write, while old [A] and new [A, B] write both
                    // lists. Order and duplicates never trigger a write.
                    if (!oldList.containsAll(compulsorySessionMode) || !compulsorySessionMode.containsAll(
                            oldList
                        )
                    ) {
                        setAvailabilityWithCompulsoryModes(compulsorySessionMode)
                        updateLastUpdatedAvailabilityList(compulsorySessionMode)
                    }
                }

                else -> {
                    // An empty compulsory list clears only the last-updated list.
                    // expertAvailabilityList keeps whatever was saved before.
                    updateLastUpdatedAvailabilityList(emptyList())
                }
            }

        }
    }

    private fun updateLastUpdatedAvailabilityList(list: List<Availability>) {
        obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.lastUpdatedAvailabilityList, list)
    }

    fun checkIfObvoDorHandleAvailable(
        mediatorLiveData: MediatorLiveData<ObvoDorUserResource<String>>,
        obvoDorHandle: String,
    ) {
        // Reads obvoDorHandleWiseUser/{handle} once. The listener receives the handle, the
        // caller's MediatorLiveData and this repository, so the result is posted from there and
        // not returned here.
        firebaseReference.obvoDorHandleWiseUser
            .child(obvoDorHandle).addListenerForSingleValueEvent(
                ObvoDorHandleAvailabilityListener(
                    obvoDorHandle = obvoDorHandle,
                    mediatorLiveData = mediatorLiveData,
                    repository = this,
                )
            )
    }

    fun clearAuthFailureErrorStateFlow() {
        // Launched on externalScope so callers need not suspend. Emitting null is what clears the
        // error for collectors of authFailureErrorStateFlow.
        externalScope.launch {
            authFailureErrorMutableStateFlow.emit(null)
        }
    }

    fun clearSaveUserLanguageFlow() {
        externalScope.launch(Dispatchers.IO) {
            saveUserLanguageMutableStateFlow.emit(null)
        }
    }

    /**
     * Only a Success user leads to a deletion request, using its userKey. Loading, Error and Exit
     * return without any call or feedback.
     */
    suspend fun deleteMyAccount() {
        when (val user = currentObvoDorUser) {
            is ObvoDorUserResource.Error -> {}
            is ObvoDorUserResource.Loading -> {}
            is ObvoDorUserResource.Success -> {
                user.data.userKey.let { userKey ->
                    updateUserProfileApi.deleteThisUserAccount(userKey)
                }
            }

            is ObvoDorUserResource.Exit -> {}
        }

    }

    /**
     * Logs a crash instead of loading when no user key has been stored yet.
     * lookForAppUserProfileDetails then launches a second coroutine for the Firebase read.
     */
    fun fetchUpdatedAvailability() {
        externalScope.launch(Dispatchers.IO) {
            // Reloads the profile details of the current user
            currentAppUserKey?.let { currentAppUserKey ->
                lookForAppUserProfileDetails(currentAppUserKey)
            } ?: obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("AuthRepository fetchUpdatedAvailability: currentAppUserKey is Null")
            )
        }
    }

    val authFailureErrorStateFlow: StateFlow<String?>
        get() = authFailureErrorMutableStateFlow

    fun getAuthIdToken(): String? {
        return authenticationIdTokenManager.authIdToken
    }

    /**
     * asLiveData builds a new LiveData on each read of this property, so an observer should keep
     * the instance it got.
     */
    val currentAppUserLiveData: LiveData<ObvoDorUserResource<ObvoDorUser>>
        get() = currentAppUserMutableStateFlow.asLiveData()

    val currentAppUserProfileDetailsLiveData: LiveData<ObvoDorUserResource<ObvoDorUserProfileDetails>>
        get() = currentAppUserProfileDetailsMutableLiveData.also {
            it.value?.data.toString()
        }

    val currentChargeRateLiveData: LiveData<SpendingDetailsModel> get() = this.currentChargeRateMutableLiveData

    /**
     * Skips the null idle value, so collectors only see states emitted by
     * saveUserLanguageOnServer.
     */
    val saveUserLanguageFlow: Flow<ObvoDorUserResource<String>>
        get() = saveUserLanguageMutableStateFlow.filterNotNull()

    fun isUserSignedIn(): Boolean {
        // Checks only the Firebase session. The repository's user state can still be Loading or
        // Error while this returns true.
        return firebaseAuth.currentUser != null
    }

    fun saveUserAuthIdToken(idToken: String) {
        authenticationIdTokenManager.saveUserAuthIdToken(authIdToken = idToken)
    }

    /**
     * Runs on IO and returns without emitting anything when no user key is stored. Otherwise it
     * emits Loading, and then either Success with the server's "msg" or an Error.
     */
    suspend fun saveUserLanguageOnServer(userLanguage: UserLanguage) {
        withContext(Dispatchers.IO) {
            val currentAppUserKey = currentAppUserKey ?: return@withContext
            saveUserLanguageMutableStateFlow.emit(ObvoDorUserResource.Loading("Please wait..."))
            val userLanguageResult =
                saveUserLanguageApi.saveUserLanguage(userLanguage, currentAppUserKey)
            // A Result is either success or failure, so exactly one of this block and the
            // exceptionOrNull block below emits a final state.
            if (userLanguageResult.isSuccess) {
                val data = userLanguageResult.getOrNull() as HashMap<String, Any>
                // A missing "msg" gives Success with an empty string.
                val msg = data["msg"]?.toString() ?: ""
                saveUserLanguageMutableStateFlow.emit(ObvoDorUserResource.Success(msg))
            }
            // Network and timeout failures only emit a retry message. Other failures are also
            // recorded in crashlytics.
            userLanguageResult.exceptionOrNull()?.let { exception ->
                when (exception) {
                    is NetworkError -> {
                        saveUserLanguageMutableStateFlow.emit(
                            ObvoDorUserResource.Error(
                                "Network Error: Please retry"
                            )
                        )
                    }

                    is TimeoutError -> {
                        saveUserLanguageMutableStateFlow.emit(
                            ObvoDorUserResource.Error(
                                "Request Timeout: Please retry"
                            )
                        )
                    }

                    else -> {
                        saveUserLanguageMutableStateFlow.emit(
                            ObvoDorUserResource.Error(
                                "Unknown server Error, Please retry"
                            )
                        )
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("AuthRepository saveUserLanguage: Error ${exception.message}")
                        )
                    }
                }
            }
        }
    }


    /**
     * The stored ID token is cleared synchronously before the message is emitted. A null message
     * clears the error, just as clearAuthFailureErrorStateFlow does.
     */
    fun setAuthFailureError(message: String?) {
        authenticationIdTokenManager.clearAuthIdToken()
        externalScope.launch {
            authFailureErrorMutableStateFlow.emit(message)
        }

    }

    suspend fun singOutObvoDorUser() {
        withContext(Dispatchers.IO) {
            firebaseAuth.signOut()
            // Sign-out is reported as an Error state, not Exit. setCurrentObvoDorUser does nothing
            // further for Error, so profile details keep their last value.
            setCurrentObvoDorUser(ObvoDorUserResource.Error("User is logged out"))
            Log.d("LOGOUT", "AuthRepository singOut: ")
        }
    }

    /**
     * Returns without touching the state when Firebase has no signed-in user, so
     * currentObvoDorUser stays at its last value, Loading at startup.
     */
    suspend fun startSignIn(fetchUserFromServer: Boolean = false) {
        if (!isUserSignedIn()) return

        // The uid is saved before any other step, so currentAppUserKey and getUserKeyFromLocal
        // work from here on, even if the server call fails.
        val userKey = firebaseAuth.currentUser!!.uid.apply {
            obvoDorLocally.saveToObvoDorSharedPreferences(CURRENT_APP_USER_KEY, this)
        }
        // Requires the Firebase user to have a phone number. Without one, the !! throws
        // NullPointerException and sign-in stops here.
        currentAppUserPhoneNumber = firebaseAuth.currentUser!!.phoneNumber!!
        // The cached user is shown only when its userKey equals the current uid and is not blank.
        // A cache left by another account on the device is ignored, and the server call below runs
        // in every case.
        if (!fetchUserFromServer) {
            withContext(Dispatchers.IO) {
                when (val obvoDorUserFromLocal: ObvoDorUser? = getLocalObvoDorUser()) {
                    null -> {}
                    else -> {
                        when (userKey) {
                            obvoDorUserFromLocal.userKey -> {
                                if (obvoDorUserFromLocal.userKey.isNotBlank()) {
                                    setCurrentObvoDorUser(ObvoDorUserResource.Success(data = obvoDorUserFromLocal))
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }

        when {
            // A Firebase uid is a non-null String, so this branch is reached only for an empty or
            // blank uid.
            userKey.isNullOrEmpty() || userKey.isBlank() -> {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("startSignIn: userKey not found"))
            }

            else -> {
                postAuthenticationUpdateObvoDorUser(
                    userKey,
                    currentAppUserPhoneNumber
                )
            }
        }
    }

    /**
     * Records the problem chosen at onboarding under userWiseSelectedProblem/{userKey}; null
     * removes it. Nothing is written before a user key is stored.
     */
    fun setUserProblemKey(currentSelectedProblemKey: String?) {
        // Uses the stored key, not firebaseAuth, so this does nothing until startSignIn has saved
        // a uid.
        getUserKeyFromLocal()?.let { userKey ->
            firebaseReference.userWiseSelectedProblemReference.child(userKey).setValue(currentSelectedProblemKey)
        }
    }

    fun updateChangedChargeRateModel(spendingDetailsModel: SpendingDetailsModel) {
        this.currentChargeRateMutableLiveData.postValue(spendingDetailsModel)
    }


    /**
     * Always posts Loading first, then continues only for a Success user, whose current handle is
     * sent with the new one.
     */
    suspend fun updateFirebaseUserDetails(
        newObvoDorHandle: String,
        selectedLanguages: java.util.ArrayList<String>,
    ) {
        this.updateUserDetailsMutableLiveData.postValue(ObvoDorUserResource.Loading("Updating your profile details. Please wait..."))
        when (val obvoDorUserResource = currentObvoDorUser) {
            is ObvoDorUserResource.Success -> {
                val currentObvoDorHandle =
                    obvoDorUserResource.data?.obvoDorUserHandle
                val resultClient =
                    updateUserProfileApi.updateFirebaseUserDetails(
                        currentObvoDorHandle, newObvoDorHandle, selectedLanguages
                    )
                // On success, the final state is left to reloadObvoDorUser. On failure, an Error
                // with the exception message, or a default text, is posted after crashlytics
                // records it.
                resultClient.also { result ->
                    if (result.isSuccess) {
                        // On success, the final Success or Error state for
                        // updateUserDetailsMutableLiveData is posted by reloadObvoDorUser.
                        reloadObvoDorUser()
                    }
                    result.exceptionOrNull()?.let { exception ->
                        val message = exception.message ?: "Something went wrong"
                        this.obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("updateFirebaseUserDetails: $message"))
                        // postValue keeps this after the Loading state posted above.
                        this.updateUserDetailsMutableLiveData.postValue(
                            ObvoDorUserResource.Error(
                                message
                            )
                        )
                    }
                }
            }

            is ObvoDorUserResource.Error, is ObvoDorUserResource.Loading -> {
                // Loading, Error and Exit all end with the same message, since no user data is
                // available to update.
                this.updateUserDetailsMutableLiveData.postValue(ObvoDorUserResource.Error("Logout and try again"))
            }

            is ObvoDorUserResource.Exit -> {
                this.updateUserDetailsMutableLiveData.postValue(ObvoDorUserResource.Error("Logout and try again"))
            }
        }

    }

    /**
     * Posts Success as soon as the reload call succeeds. refreshObvoDorUserData runs in a separate
     * coroutine, so observers can see Success before that refresh finishes.
     */
    private suspend fun reloadObvoDorUser() {
        (updateUserProfileApi.reloadObvoDorUser().also { result ->
            if (result.isSuccess) {
                externalScope.launch(Dispatchers.IO) {
                    refreshObvoDorUserData(this@AuthRepository)
                }
                this.updateUserDetailsMutableLiveData.postValue(ObvoDorUserResource.Success("Success"))
            }
            result.exceptionOrNull()?.let { exception ->
                val message = exception.message ?: "Unknown Server Error. Please try again"
                this.obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("reloadObvoDorUser: $message"))
                this.updateUserDetailsMutableLiveData.postValue(ObvoDorUserResource.Error(message))
            }
        })
    }

    /**
     * Posts Loading straight to the LiveData, not through the property setter, so
     * currentObvoDorUserProfileDetails keeps its previous value until the listener sets new
     * details.
     */
    private fun lookForAppUserProfileDetails(userKey: String) {
        externalScope.launch {
            currentAppUserProfileDetailsMutableLiveData.postValue(
                ObvoDorUserResource.Loading()
            )
            firebaseDataAccess.getUserWiseProfileDetails(
                userKey = userKey
            ).addListenerForSingleValueEvent(
                AppUserProfileDetailsListener(
                    repository = this@AuthRepository
                )
            )

        }
    }

    /**
     * Each attempt recomputes the preferred language and the auth ID token, so a retry picks up
     * any token saved in between.
     */
    private suspend fun postAuthenticationUpdateObvoDorUser(
        userKey: String,
        phoneNumber: String,
    ) {
        val userPrefLanguage = getUserPrefLanguage()
        val result = initializeAppApi.initializeAppData(
            currentAppUserKey = userKey,
            currentAppUserPhoneNumber = phoneNumber,
            userLanguage = userPrefLanguage, authIdToken = getAuthIdToken()
        )
        if (result.isSuccess) {
            val data = result.getOrNull() as HashMap<String, Any>
            try {
                // A missing or wrongly typed section becomes an empty map, so createFormHashMap
                // always gets four maps. Exceptions it throws are handled by the catch below.
                val userSummaryObject = data["result"] as? HashMap<String, Any> ?: hashMapOf()
                val userStatsObject = data["sd"] as? HashMap<String, Any> ?: hashMapOf()
                val deepUrls = data["websiteUrls"] as? Map<String, Any> ?: mapOf()
                val appSettings = data["config"] as? Map<String, Any> ?: mapOf()
                val obvoDorUser = ObvoDorUser.createFormHashMap(
                    currentAppUserKey = userKey,
                    phoneNumber = phoneNumber,
                    hashMap = userSummaryObject,
                    sessionDataMap = userStatsObject,
                    websiteUrls = deepUrls,
                    appConfig = appSettings
                )
                // The Firebase write is launched before the state is set and runs alongside it, so
                // the UI does not wait for it.
                externalScope.launch(Dispatchers.IO) {
                    updateObvoDorUserInFirebase(this@AuthRepository, obvoDorUser)
                }
                setCurrentObvoDorUser(ObvoDorUserResource.Success(data = obvoDorUser))
            } catch (e: Exception) {
                setCurrentObvoDorUser(ObvoDorUserResource.Error("Something went wrong: Try later"))
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException(e.message.toString())
                )

            }

            // Launched after the try/catch, so the response handler runs even when building the
            // ObvoDorUser failed and the state was set to Error.
            externalScope.launch(Dispatchers.IO) {
                handleInitializeAppResponse(data, this@AuthRepository, userKey)
            }

        } else {
            // Network errors and timeouts set an Error state and retry after one second by calling
            // this method again, with no attempt limit. For example, three timeouts followed by a
            // success emit Error three times, then Success, about three seconds later. Server and
            // other errors stop at a single Error.
            result.exceptionOrNull()?.let { exception ->
                var isRetry = false
                val message = when (exception) {
                    is NetworkError -> {
                        isRetry = true
                        "Unstable Internet: Retrying..."
                    }

                    is TimeoutError -> {
                        isRetry = true
                        "Request Timeout: Retrying..."
                    }

                    is ObvoDorServerError -> {
                        "Server Error: Try later"
                    }

                    else -> "Something went wrong: Try later"
                }
                setCurrentObvoDorUser(ObvoDorUserResource.Error(message))
                if (isRetry) {
                    delay(1000)
                    postAuthenticationUpdateObvoDorUser(
                        userKey = userKey,
                        phoneNumber = phoneNumber
                    )
                }
            }
        }
    }

    /**
     * Overwrites the stored expert availability list with the compulsory modes given by
     * setupListenerAvailability.
     */
    private fun setAvailabilityWithCompulsoryModes(modes: List<Availability>) {
        obvoDorLocally.saveToObvoDorSharedPreferences(
            obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList,
            modes
        )
    }

    /**
     * currentObvoDorUser is updated synchronously so that code reading it right away, like
     * deleteMyAccount and updateFirebaseUserDetails, sees the new state. The StateFlow emission is
     * launched, so collectors may receive it slightly later. StateFlow drops consecutive equal
     * values.
     */
    private fun setCurrentObvoDorUser(value: ObvoDorUserResource<ObvoDorUser>) {
        // The field is set synchronously, so code that reads it right after, like deleteMyAccount
        // and updateFirebaseUserDetails, sees the new state.
        currentObvoDorUser = value
        externalScope.launch {
            currentAppUserMutableStateFlow.emit(value)
        }
        when (value) {
            is ObvoDorUserResource.Success -> {
                // Runs for each Success, cached or fresh, so availability and profile details may
                // be loaded twice during one startSignIn call.
                setupListenerAvailability(value.data.compulsorySessionMode)
                lookForAppUserProfileDetails(userKey = value.data.userKey)
                externalScope.launch {
                    syncObvoDorUserSuccess(value, this@AuthRepository)
                }
            }

            is ObvoDorUserResource.Loading -> {
                // A Loading user resets profile details to Loading through the setter, which also
                // posts to their LiveData.
                currentObvoDorUserProfileDetails = ObvoDorUserResource.Loading()
            }

            is ObvoDorUserResource.Error -> {}
            is ObvoDorUserResource.Exit -> {}
        }

    }
}
