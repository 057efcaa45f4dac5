/*
 * Holds the state of a healer-profile form and sends it to the auth repository. Name, age, gender,
 * photo URI and handle are mirrored from the repository's current user LiveData through
 * MediatorLiveData objects. Selected languages are kept in a plain list that is refilled from the
 * stored profile and published through a mediator. Each new handle value is validated locally and,
 * if it passes, the repository is asked whether it is available. `updateHealerDetails` submits
 * only once that check has produced `Success` and at least one language is selected.
 */
package com.obvodor.userprofile.ui.viewmodels

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.enums.Gender
import com.obvodor.auth.data.objects.LanguageIsNullException
import com.obvodor.auth.data.objects.ObvoDorHandleException
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CreateHealerViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    obvoDorUserDataRepository: ObvoDorUserDataRepository,
) :
    ViewModel() {

    companion object {
        const val TAG = "CreateHealer_VM"
    }

    // LiveData for all the languages
    val allLanguagesLiveData = obvoDorUserDataRepository.getAllLanguagesLiveData().map {
        // The identity map gives a separate LiveData that re-emits every value from the
        // repository; the language mediator below also listens to it.
        it
    }
    // Languages the user has selected
    private var selectedLanguages: ArrayList<String> = arrayListOf()
    /**
     * The backing list and the emitted value are the same `ArrayList` instance, so observers
     * receive that shared object rather than a copy.
     */
    private val selectedLanguagesMediatorLiveData: MediatorLiveData<java.util.ArrayList<String>> =
        MediatorLiveData<java.util.ArrayList<String>>().apply {
            // The stored profile's language map keys replace the whole selection whenever the
            // profile resource carries data.
            addSource(authRepository.currentAppUserProfileDetailsLiveData) {
                it.data?.selectedLanguages?.let { languagesMap ->
                    updateAllSelectedLanguages(languagesMap.keys.toList())
                }
            }
            // Any change to the full language list re-publishes the current selection unchanged.
            addSource(allLanguagesLiveData) {
                this.value = selectedLanguages
            }
        }
    private val currentAppUserLiveData = authRepository.currentAppUserLiveData
    private val userNameMediatorLiveData: MediatorLiveData<String> =
        MediatorLiveData<String>().apply {
            // Any non-`Success` resource, and a missing name, both yield an empty string rather
            // than null.
            addSource(currentAppUserLiveData) {
                this.value = when (it) {
                    is ObvoDorUserResource.Success -> it.data.userName ?: ""
                    else -> ""
                }
            }
        }
    private val userAgeMediatorLiveData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        // Unlike the name, a non-`Success` resource clears the age to null.
        addSource(currentAppUserLiveData) {
            this.value = when (it) {
                is ObvoDorUserResource.Success -> it.data.userAge
                else -> null
            }
        }
    }
    private val userGenderMediatorLiveData: MediatorLiveData<Gender> =
        MediatorLiveData<Gender>().apply {
            // A `Success` with no gender falls back to `Gender.OTHER`; other states set null.
            addSource(authRepository.currentAppUserLiveData) {
                this.value = when (it) {
                    is ObvoDorUserResource.Success -> it.data.userGender ?: Gender.OTHER
                    else -> null
                }
            }
        }
    private val userProfilePictureUriMediatorLiveData: MediatorLiveData<Uri> =
        MediatorLiveData<Uri>().apply {
            // The URI goes through `updateProfilePictureUri`, so the bitmap load is started and
            // unchanged URIs are ignored; non-`Success` states leave the previous URI in place.
            addSource(authRepository.currentAppUserLiveData) {
                when (it) {
                    is ObvoDorUserResource.Success -> {
                        updateProfilePictureUri(Uri.parse(it.data.photoUrl ?: ""))
                    }

                    else -> {}
                }
            }
        }
    private val userObvoDorHandleMediatorLiveData: MediatorLiveData<String> =
        MediatorLiveData<String>().apply {
            // Seeds the editable handle from the stored profile; `updateUserObvoDorHandle`
            // overwrites it later.
            addSource(authRepository.currentAppUserLiveData) {
                this.value = when (it) {
                    is ObvoDorUserResource.Success -> it.data.obvoDorUserHandle
                    else -> null
                }
            }
        }
    // Validates the handle locally and only then asks the repository whether it is available
    private val userObvoDorHandleStatusMediatorLiveData: MediatorLiveData<ObvoDorUserResource<String>> =
        MediatorLiveData<ObvoDorUserResource<String>>().apply {
            // Rules are checked in order, so the first failing one sets the message. For example,
            // "abc" is too short, "my handle" (9 chars) reports spaces before special characters,
            // and "healer_01" passes every rule.
            addSource(userObvoDorHandleLiveData) { it ->
                this.value = when {
                    it == null -> ObvoDorUserResource.Error("Please choose your handle", it)
                    it.length < 8 -> ObvoDorUserResource.Error("Min 8 characters required", it)
                    it.length > 16 -> ObvoDorUserResource.Error("Max 16 characters allowed", it)
                    it.contains(" ") -> ObvoDorUserResource.Error("Spaces not allowed", it)
                    it.contains(Regex("[^A-Za-z0-9_]")) -> ObvoDorUserResource.Error(
                        "Special Characters not allowed", it
                    )

                    else -> {
                        // The repository receives this mediator and can replace the Loading value
                        // with its own result. The local rules never set `Success` here.
                        checkIfObvoDorHandleAvailable(it)
                        ObvoDorUserResource.Loading(it)
                    }
                }
            }
        }
    /**
     * Written on the IO dispatcher by `updateProfilePictureUri`, so it may still hold the previous
     * picture until that load finishes.
     */
    var currentUserProfilePictureBitmap: Bitmap? = null
    val selectedLanguagesLiveData: LiveData<ArrayList<String>> get() = selectedLanguagesMediatorLiveData
    val updateUserDetailsLiveData: LiveData<ObvoDorUserResource<String>>
        get() {
            // The shared repository value is cleared on every read, so an observer attaching
            // through this getter starts from null instead of an earlier update result.
            val liveData = authRepository.updateUserDetailsMutableLiveData
            liveData.value = null
            return liveData
        }
    val userAgeLiveData: LiveData<Int> get() = userAgeMediatorLiveData
    val userGenderLiveData: LiveData<Gender> get() = userGenderMediatorLiveData
    val userNameLiveData: LiveData<String> get() = userNameMediatorLiveData
    val userProfilePictureUriLiveData: LiveData<Uri> get() = userProfilePictureUriMediatorLiveData
    val userObvoDorHandleLiveData: LiveData<String> get() = userObvoDorHandleMediatorLiveData
    val userObvoDorHandleStatusLiveData: LiveData<ObvoDorUserResource<String>> get() = userObvoDorHandleStatusMediatorLiveData


    /**
     * Method to check if obvodor handle available from the authRepository
     */
    private fun checkIfObvoDorHandleAvailable(obvoDorHandle: String) {
        // Passing the mediator lets the repository post the availability result straight into the
        // handle status.
        authRepository.checkIfObvoDorHandleAvailable(
            userObvoDorHandleStatusMediatorLiveData, obvoDorHandle
        )
    }

    /**
     * Method to remove all the selected languages from our own arraylist
     */
    private fun clearAllSelectedLanguages() {
        selectedLanguages.clear()
        selectedLanguagesMediatorLiveData.value = selectedLanguages
    }

    /**
     * Method to replace all the selected languages
     */
    private fun updateAllSelectedLanguages(newSelectedLanguagesArray: List<String>) {
        // Clearing first emits an empty list, then the filled list is emitted, so observers may
        // see two values per replacement.
        clearAllSelectedLanguages()
        selectedLanguages.addAll(newSelectedLanguagesArray)
        selectedLanguagesMediatorLiveData.value = selectedLanguages
    }

    /**
     * Method to add this particular language to the selected languages
     */
    fun addThisLanguagesToSelectedLanguage(newLanguage: String) {
        // Checking first keeps duplicates out; only the list changes, and no LiveData value is
        // set.
        if (!selectedLanguages.contains(newLanguage)) selectedLanguages.add(newLanguage)
    }

    /**
     * Method to remove this particular language from the selected languages
     */
    fun removeThisLanguageFromSelectedLanguage(oldLanguage: String) {
        // Removes the first matching entry; no LiveData value is set.
        if (selectedLanguages.contains(oldLanguage)) selectedLanguages.remove(oldLanguage)
    }

    /**
     * To update a user's profile with the given newer details
     */
    @Throws(LanguageIsNullException::class, ObvoDorHandleException::class)
    fun updateHealerDetails() {
        // A null handle is rejected before the status is checked.
        val newObvoDorHandle = userObvoDorHandleLiveData.value
        if (newObvoDorHandle == null) throw ObvoDorHandleException("Please choose a ObvoDor Handle")
        // Only a `Success` status, which comes through the repository check, allows submission;
        // Error and Loading both throw.
        if (userObvoDorHandleStatusLiveData.value is ObvoDorUserResource.Success) {
            if (selectedLanguages.isEmpty()) throw LanguageIsNullException("Please select your language")
            // This refers to the same list object, so changes made before the coroutine runs are
            // included in the update.
            val selectedLanguagesArrayList = selectedLanguages
            viewModelScope.launch {
                authRepository.updateFirebaseUserDetails(
                    newObvoDorHandle, selectedLanguagesArrayList
                )
            }
        } else {
            throw ObvoDorHandleException("Please choose a ObvoDor Handle")
        }
    }

    /**
     * Updates the profile picture uri and loads its bitmap in the background
     */
    fun updateProfilePictureUri(newUri: Uri?) {
        // Equal URIs are skipped, so the bitmap is not fetched again when the profile re-emits the
        // same photo.
        if (userProfilePictureUriMediatorLiveData.value != newUri) {
            viewModelScope.launch(Dispatchers.IO) {
                if (newUri != null) {
                    currentUserProfilePictureBitmap =
                        ObvoDorHelpfulFunctions.getBitmapFromURL(newUri.toString())
                }
            }
            // The URI is published at once on the calling thread, before the background bitmap
            // load has completed.
            userProfilePictureUriMediatorLiveData.value = newUri
        }
    }

    /**
     * Updates the user's handle if it changed
     */
    fun updateUserObvoDorHandle(newObvoDorHandle: String?) {
        // Setting a new value triggers the status mediator, so each distinct handle is validated
        // once and may start one availability check.
        if (userObvoDorHandleMediatorLiveData.value != newObvoDorHandle) {
            userObvoDorHandleMediatorLiveData.value = newObvoDorHandle
        }
    }

}
