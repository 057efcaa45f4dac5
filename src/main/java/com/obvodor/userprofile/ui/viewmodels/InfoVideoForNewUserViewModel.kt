/*
 * Chooses a new-user help video link from a type string and the user's language, and records which
 * of four videos has been seen. The language is read from shared preferences only once, on the
 * first call to getVideoURI. Two Boolean LiveData flags, both starting true, carry play and
 * loading state to the view.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.userprofile.data.repository.NewUserVideosRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class InfoVideoForNewUserViewModel @Inject constructor(
    private val obvoDorLocally: ObvoDorLocally,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
) : ViewModel() {

    companion object {
        private val TAG = "InfoVideoForNewUserVM"
    }

    /**
     * The preference holds a JSON-encoded string, which Gson decodes into a plain String. If the
     * key is missing, null is passed to getUserLanguageFromLanguageCode. Because of lazy, later
     * changes to the language preference are not seen by this instance.
     */
    val userLanguage: UserLanguage by lazy {
        UserLanguage.getUserLanguageFromLanguageCode(
            obvoDorLocally.getFromObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.userLanguage
            )?.let {
                Gson().fromJson(
                    it,
                    String::class.java
                )
            }
        )
    }

    private val isVideoPlayingMutableLiveData = MutableLiveData(true)
    private val isVideoLoadingMutableLiveData = MutableLiveData(true)

    /**
     * Each assignment is also pushed to isVideoLoadingMutableLiveData through setValue, so it must
     * happen on the main thread.
     */
    var videoIsLoading = true
        set(value) {
            field = value
            isVideoLoadingMutableLiveData.value = value
        }

    fun isVideoLoadingLiveData(): LiveData<Boolean> = isVideoLoadingMutableLiveData

    private fun getLanguageWiseVideoOfThisType(
        language: UserLanguage,
        videoType: String,
    ): String {
        // Types are matched exactly and case-sensitively, including "SingUp". Any other value
        // falls through to the sign-up link, so "signup" or "" returns the same link as "SingUp".
        return when (videoType) {
            "SingUp" -> {
                NewUserVideosRepository.getSignUpVideoLink(language.getLanguageCode())
            }

            "BackButton" -> {
                NewUserVideosRepository.getBackButtonVideoLink(language.getLanguageCode())
            }

            "AppKill" -> {
                NewUserVideosRepository.getAppKillVideoLink(language.getLanguageCode())
            }

            "AppShortcut" -> {
                NewUserVideosRepository.getShortcutVideoLink(language.getLanguageCode())
            }

            else -> {
                NewUserVideosRepository.getSignUpVideoLink(language.getLanguageCode())
            }
        }
    }


    fun isVideoPlayingLiveData(): LiveData<Boolean> = isVideoPlayingMutableLiveData

    fun pauseThisVideo() {
        isVideoPlayingMutableLiveData.value = false
    }

    fun getVideoURI(
        videoType: String
    ): String {
        return getLanguageWiseVideoOfThisType(userLanguage, videoType)
    }

    /**
     * These four setters only forward to the repository; which video counts as first through
     * fourth is up to the caller.
     */
    fun setFirstVideoHasBeenSeen() {
        featuresForNewUserRepository.setFirstVideoHasBeenSeen()
    }

    fun setSecondVideoHasBeenSeen() {
        featuresForNewUserRepository.setSecondVideoHasBeenSeen()
    }

    fun setThirdVideoHasBeenSeen() {
        featuresForNewUserRepository.setThirdVideoHasBeenSeen()
    }

    fun setFourthVideoHasBeenSeen() {
        featuresForNewUserRepository.setFourthVideoHasBeenSeen()
    }

    fun startThisVideo() {
        isVideoPlayingMutableLiveData.value = true
    }


}
