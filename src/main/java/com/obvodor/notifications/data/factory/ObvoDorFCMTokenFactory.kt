/*
 * Once constructed, this singleton watches the current app user and, for each Success value,
 * fetches the FCM token and writes it to the database and to local preferences. Failures of the
 * token fetch and of the database write go to crash reporting and are not retried. clearModule
 * undoes the local part and deletes the token on the messaging side.
 */
package com.obvodor.notifications.data.factory

import com.google.firebase.messaging.FirebaseMessaging
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.locally.data.ObvoDorLocally
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps the device's FCM registration token with the signed-in user: under user/{userKey}/fcmToken
 * in the database and in the app's preferences.
 */
@Singleton
class ObvoDorFCMTokenFactory @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val firebaseReference: FirebaseReference,
    private val firebaseMessaging: FirebaseMessaging,
    private val obvoDorLocally: ObvoDorLocally,
    private val externalScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ObvoDorFCMTokenFactory"
        /**
         * One key name serves both as the database child under the user and as the preference key,
         * so saving and clearing must use this constant.
         */
        private const val FCM_TOKEN = "fcmToken"
    }

    init {
        // Each signed-in user gets the current token saved against their key.
        externalScope.launch(Dispatchers.IO) {
            // Runs for each new user value; any value that is not Success is skipped and writes
            // nothing.
            authRepository.currentAppUserFlow.collectLatest { userResource ->
                if (userResource is ObvoDorUserResource.Success<ObvoDorUser>) {
                    val userKey = userResource.data.userKey
                    // token is a Task, so the listeners fire later, once the fetch completes,
                    // after this collector block has returned.
                    firebaseMessaging.token
                        .addOnSuccessListener { token ->
                            saveFCMIDToDatabase(userId = userKey, fcmToken = token)
                            saveFCMIDLocally(fcmID = token)
                        }
                        .addOnFailureListener { obvoDorCrashlytics.recordRunTimeExceptionCrash(it) }
                }
            }
        }
    }

    fun saveFCMIDToDatabase(userId: String, fcmToken: String) {
        firebaseReference.userReference.child(userId).child(FCM_TOKEN).setValue(fcmToken)
            .addOnFailureListener { obvoDorCrashlytics.recordRunTimeExceptionCrash(it) }
    }

    fun saveFCMIDLocally(fcmID: String) {
        obvoDorLocally.saveToObvoDorSharedPreferences(FCM_TOKEN, fcmID)
    }

    /**
     * On logout: the token is dropped, so the next user of this device gets a new one.
     */
    fun clearModule() {
        obvoDorLocally.removeKeyFromAppSharedPreferences(FCM_TOKEN)
        firebaseMessaging.deleteToken()
    }
}
