/*
 * Shared setup for the auth and connectivity tests. signIn signs FirebaseAuth in, and AuthKit
 * wires a real AuthRepository to a scripted initializeApp API, an in-memory streak DAO and the
 * app's local storage. LocalBackend points ObvoDorURLs at a backend on this machine, and idleUntil
 * runs the main looper until a condition holds. Callers sign in before building an AuthKit, and
 * call LocalBackend.use before anything reads ObvoDorURLs.
 */
package com.obvodor.auth

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.obvodor.analytics.data.ObvoDorCrashlyticsImpl
import com.obvodor.auth.data.apis.InitializeAppApi
import com.obvodor.auth.data.apis.SaveUserLanguageApi
import com.obvodor.auth.data.apis.UpdateUserProfileApi
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.local.dao.UserWiseStreakDao
import com.obvodor.auth.data.local.entity.StreakModel
import com.obvodor.auth.data.managers.AuthenticationIdTokenManager
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.firebase.data.apis.FirebaseAuthApiImpl
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.robolectric.Shadows.shadowOf

/** Signs the Auth stand-in in with an unsigned custom token for uid and phone. */
fun signIn(uid: String, phone: String) {
    // The token has three dot-separated base64url parts without padding: an empty JSON header, a
    // payload holding uid and phone_number, and an empty last part after the trailing dot.
    val enc = Base64.getUrlEncoder().withoutPadding()
    val token = enc.encodeToString("{}".toByteArray()) + "." +
        enc.encodeToString("""{"uid":"$uid","phone_number":"$phone"}""".toByteArray()) + "."
    FirebaseAuth.getInstance().signInWithCustomToken(token)
}

/**
 * One backend stand-in per sandbox: ObvoDorURLs reads "obvodor.backend.url" once, so the property is
 * set before anything touches ObvoDorURLs and the two are checked to agree.
 */
object LocalBackend {
    /**
     * The backend starts on the first use call and is then shared by every later call in the same
     * class loader.
     */
    private val backend: ObvoDorBackend by lazy { ObvoDorBackend.start() }

    fun use(): ObvoDorBackend {
        System.setProperty("obvodor.backend.url", backend.url)
        // This fails with IllegalStateException if ObvoDorURLs was read before the property was
        // set, because its value is then fixed to what it read.
        check(ObvoDorURLs.OBVODOR_APP_URL == backend.url) { "ObvoDorURLs already points at ${ObvoDorURLs.OBVODOR_APP_URL}" }
        return backend
    }
}

/** Runs main-looper work (Task and database callbacks) until check holds. */
fun idleUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    // The condition is tested before each idle, so a condition that is already true returns at
    // once. The 10 ms sleep lets work on other threads advance between idles.
    while (!check()) {
        // The deadline is 5000 ms after the call; once past it, this throws IllegalStateException
        // with the message "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Holds a single streak whatever the user key. The flow for any key is stored, and delete clears
 * it for any key, so tests seed and read stored directly.
 */
class RecordingStreakDao : UserWiseStreakDao() {
    val stored = MutableStateFlow<StreakModel?>(null)
    override suspend fun insertUserWiseStreakDetails(streakModel: StreakModel) { stored.value = streakModel }
    override fun getUserWiseStreakDetailsFlow(userKey: String) = stored
    override suspend fun deleteUserWiseStreakDetails(userKey: String) { stored.value = null }
}

/** An AuthRepository over the stand-ins, whose server answer to initializeAppData is answer. */
class AuthKit(answer: HashMap<String, Any>) {
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others started in this scope.
     */
    val scope = CoroutineScope(SupervisorJob())
    val context = RuntimeEnvironment.getApplication() as android.content.Context
    val locally = ObvoDorLocally(context, ObvoDorSharedPrefKeys(), scope)
    val streakDao = RecordingStreakDao()
    val initializeCalls = mutableListOf<List<Any?>>()
    private val firebaseAuth = FirebaseAuth.getInstance()
    private val keys = FirebaseKeys()
    val firebaseReference = FirebaseReference(keys, FirebaseDatabase.getInstance())

    private val initializeAppApi = object : InitializeAppApi {
        override suspend fun initializeAppData(currentAppUserKey: String, currentAppUserPhoneNumber: String?, userLanguage: String, authIdToken: String?): Result<HashMap<String, Any>?> {
            // Every call is recorded as key, phone and language, and each one is answered with the
            // same map however often the repository asks.
            initializeCalls.add(listOf(currentAppUserKey, currentAppUserPhoneNumber, userLanguage))
            return Result.success(answer)
        }
    }
    private val unusedProfileApi = object : UpdateUserProfileApi {
        override suspend fun updateFirebaseUserDetails(oldObvodorHandle: String?, newObvoDorHandle: String, selectedLanguages: java.util.ArrayList<String>): Result<Any?> = Result.success("")
        override suspend fun reloadObvoDorUser(): Result<Any?> = Result.success("")
        override suspend fun deleteThisUserAccount(userKey: String): Result<Any> = Result.success("")
    }
    private val unusedLanguageApi = object : SaveUserLanguageApi {
        override suspend fun saveUserLanguage(userLanguage: UserLanguage, currentAppUserKey: String) = Result.success(hashMapOf<String, Any?>())
    }

    val authRepository = AuthRepository(
        firebaseAuth, FirebaseDataAccess(firebaseReference, keys), firebaseReference,
        LocaleHelperRepository(context, locally), initializeAppApi, scope,
        ObvoDorCrashlyticsImpl(FirebaseCrashlytics.getInstance()), locally, unusedProfileApi, streakDao,
        AuthenticationIdTokenManager(firebaseAuth, FirebaseAuthApiImpl(firebaseAuth, scope), locally, scope),
        unusedLanguageApi,
    )
}
