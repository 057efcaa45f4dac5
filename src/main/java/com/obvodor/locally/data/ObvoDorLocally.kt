/*
 * Keeps small app state in SharedPreferences stores picked through ObvoDorSharedPreferenceType,
 * turning any value into JSON text with Gson before storing it as a string. Onboarding and policy
 * flags live in the APP store under keys from obvoDorSharedPrefKeys and read as false until their
 * set method writes true. Suspend methods make the caller wait until the work on Dispatchers.IO is
 * done. Save and remove methods launch on externalCoroutineScope and return at once, so a read
 * made straight after one of them may not yet see the change.
 */
package com.obvodor.locally.data

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton wrapper over the ObvoDorSharedPreferenceType stores. Suspend methods switch to
 * Dispatchers.IO, and fire-and-forget writes run on externalCoroutineScope.
 */
@Singleton
class ObvoDorLocally @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    private val externalCoroutineScope: CoroutineScope
) : ObvoDorLocallyAuth {
    companion object {
        private const val TAG = "ObvoDorLocally"

        // Reads a JSON value from the app preferences, falling back to defaultValue when absent
        inline fun <reified T> Context.getObvoDorFromSharedPreferences(key: String, defaultValue: T): T {
            // A null default lets a missing key be told apart from a stored value, so defaultValue
            // is used only when the key is absent.
            val jsonString = ObvoDorSharedPreferenceType.APP.getRef(this).getString(key, null)
            if (jsonString != null) {
                // Only the raw class of T reaches Gson, so the type arguments of a generic T are
                // not passed on. A stored JSON text of null gives back null here, not
                // defaultValue.
                return Gson().fromJson(jsonString, T::class.java)
            }
            return defaultValue
        }
    }

    //app preference
    suspend fun setUserPolicyShownStatusDone() {
        withContext(Dispatchers.IO) {
            // The core-ktx edit block applies rather than commits, so memory is updated at once
            // and the disk write happens later.
            ObvoDorSharedPreferenceType.APP.getRef(context).edit {
                putBoolean(obvoDorSharedPrefKeys.USER_POLICY_SHOWN, true)
            }
        }
    }

    suspend fun getUserPolicyShownStatus(): Boolean {
        // With false as the default, a fresh install or a cleared APP store reports the policy as
        // not yet shown.
        return withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context)
                .getBoolean(obvoDorSharedPrefKeys.USER_POLICY_SHOWN, false)
        }
    }

    suspend fun setExpertPolicyShownStatusDone() {
        withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context).edit {
                putBoolean(obvoDorSharedPrefKeys.EXPERT_POLICY_SHOWN, true)
            }
        }
    }

    suspend fun getExpertPolicyShownStatus(): Boolean {
        return withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context)
                .getBoolean(obvoDorSharedPrefKeys.EXPERT_POLICY_SHOWN, false)
        }
    }

    suspend fun setOnBoardingDone() {
        withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context).edit {
                putBoolean(obvoDorSharedPrefKeys.ONBOARDING, true)
            }
        }
    }

    suspend fun getOnBoardingDone(): Boolean {
        return withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context)
                .getBoolean(obvoDorSharedPrefKeys.ONBOARDING, false)
        }
    }

    /**
     * Gson writes a null value as the text null, and a String such as abc as the quoted text
     * "abc".
     */
    override fun saveToObvoDorSharedPreferences(key: String, value: Any?) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context).edit {
                putString(key, Gson().toJson(value))
            }
        }
    }

    /**
     * Runs on the caller's thread and returns the stored JSON text as is, or null when the key is
     * absent.
     */
    override fun getFromObvoDorSharedPreferences(key: String): String? =
        ObvoDorSharedPreferenceType.APP.getRef(context).getString(key, null)

    fun removeKeyFromAppSharedPreferences(key: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.getRef(context).edit {
                remove(key)
            }
        }
    }

    //call session preferences
    fun saveToCallSessionPreferences(key: String, value: Any?) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.CALL_SESSION.getRef(context).edit {
                putString(key, Gson().toJson(value))
            }
        }
    }

    /**
     * Returns every entry in CALL_SESSION; entries saved through saveToCallSessionPreferences hold
     * JSON strings that the caller must parse.
     */
    suspend fun getAllSessionsFromCallSessionPreference(): MutableMap<String, *> =
        withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.CALL_SESSION.getRef(context).all
        }

    fun removeKeyCallSessionPreferences(key: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.CALL_SESSION.getRef(context).edit {
                remove(key)
            }
        }
    }

    //gen preference
    fun saveIntoThisPreference(
        preferenceType: ObvoDorSharedPreferenceType,
        key: String, value: Any?
    ) {
        // Same JSON encoding as the APP save, but aimed at whichever store the caller names.
        externalCoroutineScope.launch(Dispatchers.IO) {
            preferenceType.getRef(context).edit {
                putString(key, Gson().toJson(value))
            }
        }
    }

    fun getFromThisPreferences(
        preferenceType: ObvoDorSharedPreferenceType,
        key: String
    ): String? =
        preferenceType.getRef(context).getString(key, null)

    fun removeKeyFormThisPreferences(
        preferenceType: ObvoDorSharedPreferenceType,
        key: String
    ) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            preferenceType.getRef(context).edit {
                remove(key)
            }
        }
    }

    /**
     * The map covers every key in the chosen store, whether or not this class wrote it.
     */
    suspend fun getAllFromThisPreference(preferenceType: ObvoDorSharedPreferenceType): MutableMap<String, *> {
        return withContext(Dispatchers.IO) {
            preferenceType.getRef(context).all
        }
    }

    suspend fun clearThisSharedPref(preferenceType: ObvoDorSharedPreferenceType) {
        withContext(Dispatchers.IO) {
            preferenceType.clearPref(context)
        }
    }

    /**
     * Clears only the APP and USER_EVENTS stores, which resets the onboarding and policy flags to
     * false. CALL_SESSION and any other store keep their entries.
     */
    suspend fun clearModule() {
        withContext(Dispatchers.IO) {
            ObvoDorSharedPreferenceType.APP.clearPref(context)
            ObvoDorSharedPreferenceType.USER_EVENTS.clearPref(context)
            Log.d("LOGOUT", "ObvoDorLocally clearModule: ")
        }
    }

}
