/*
 * Maps each preference category to its own SharedPreferences file name and opens that file from
 * the application context. clearPref goes through getRef, so it empties the same file that getRef
 * returns for that entry and mode.
 */
package com.obvodor.locally.data.enums

import android.content.Context
import android.content.SharedPreferences

enum class ObvoDorSharedPreferenceType {

    APP,
    CALL_SESSION,
    PROFILE_INTRO,
    USER_EVENTS,
    WE_HEAL_HEALING;

    /**
     * refMode defaults to MODE_PRIVATE, and any other mode value is passed unchanged to
     * getSharedPreferences.
     */
    fun getRef(applicationContext: Context, refMode: Int = Context.MODE_PRIVATE): SharedPreferences {
        return when (this) {
            APP -> {  applicationContext.getSharedPreferences(APP_PREF, refMode) }
            CALL_SESSION ->{applicationContext.getSharedPreferences(CALL_SESSION_PREF, refMode)}
            PROFILE_INTRO -> {  applicationContext.getSharedPreferences(PROFILE_INTRO_PREF, refMode) }
            // USER_EVENTS reads the "obvodor.user.events" file, whose constant is named
            // APP_EVENTS_PREF rather than after the enum entry.
            USER_EVENTS -> {applicationContext.getSharedPreferences(APP_EVENTS_PREF, refMode)}
            WE_HEAL_HEALING -> {  applicationContext.getSharedPreferences(WE_HEAL_HEALING_PREF, refMode) }
        }
    }
    fun clearPref(applicationContext: Context,refMode: Int = Context.MODE_PRIVATE) {
        getRef(applicationContext, refMode).clearPref()
    }

    companion object {
        private const val TAG = "ObvoDorSharedPrefType"
        private const val APP_PREF = "obvodor"
        private const val WE_HEAL_HEALING_PREF = "obvodor.healing"
        private const val PROFILE_INTRO_PREF = "obvodor.profile.intro"
        private const val CALL_SESSION_PREF = "obvodor.session.call"
        private const val APP_EVENTS_PREF = "obvodor.user.events"

        /**
         * Removes every key from the in-memory copy at once, while apply writes to disk in the
         * background and reports no failure.
         */
        private fun SharedPreferences.clearPref() {
            edit().clear().apply()
        }
    }

}
