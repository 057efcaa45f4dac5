/*
 * Keeps a single flag in the WE_HEAL_HEALING shared preferences under otherUserLanguage. It
 * records whether the other user's language notice has been shown. Clearing that preference set
 * makes the getter report true again.
 */
package com.obvodor.healing.healing.data.repositories

import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType

import javax.inject.Inject

class HealingSessionPreferenceRepository @Inject constructor(
    private val obvoDorLocally: ObvoDorLocally,
) {
    companion object {
        private const val TAG = "HealingSessionPref"
        private const val OTHER_USER_LANGUAGE = "otherUserLanguage"
    }

    suspend fun clearObvoDorHealingPref() {
        obvoDorLocally.clearThisSharedPref(ObvoDorSharedPreferenceType.WE_HEAL_HEALING)
    }

    fun getShowOtherUserLanguagePreference(): Boolean {
        var preference = obvoDorLocally.getFromThisPreferences(
            ObvoDorSharedPreferenceType.WE_HEAL_HEALING,
            OTHER_USER_LANGUAGE
        )

        // Only presence matters. Any stored language name, whatever its value, makes this false.
        return preference == null
    }

    fun setOtherUserLanguagePreferenceAlreadyShown(language: UserLanguage) {
        // Writes the language's enum name. Its value is never read back, only checked for
        // existence.
        obvoDorLocally.saveIntoThisPreference(
            ObvoDorSharedPreferenceType.WE_HEAL_HEALING,
            OTHER_USER_LANGUAGE,
            language.name
        )
    }

}
