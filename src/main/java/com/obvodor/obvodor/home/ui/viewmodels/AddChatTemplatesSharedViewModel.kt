/*
 * Holds state shared by the screens that add a welcome chat template, and turns the repository's
 * Loading, Error and Success resources into plain values for the UI. Each status getter maps a
 * repository LiveData and, as a side effect, sets the shared progress flag and posts or clears an
 * error text. Those flags therefore change only while a mapped LiveData is observed.
 * checkMyWelcomeMessage checks the cached welcome text before the repository validates it.
 * submitAllMyChatPointers needs a message already in the local store. onCleared also clears
 * repository LiveData, and clearViewModel lets a screen start that reset itself.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.home.data.repos.ChatTemplatesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddChatTemplatesSharedViewModel @Inject constructor(
    application: Application,
    private val chatTemplatesRepository: ChatTemplatesRepository
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "AddChatTemplates_VM"
    }

    private val currentSelectedTabPositionMutableLiveData = MutableLiveData<Int>()
    private var curTabPosition: Int = 0
    /**
     * curTabPosition starts at 0, so a first call with 0 is dropped and the LiveData stays without
     * a value. Going 0→2 posts 2; a second call with 2 posts nothing.
     */
    private fun setCurTabPosition(newPosition: Int) {
        if (newPosition == curTabPosition) return
        curTabPosition = newPosition
        currentSelectedTabPositionMutableLiveData.postValue(newPosition)
    }

    fun setCurrentTabPosition(position: Int) {
        setCurTabPosition(position)
    }

    private val showProgressMutableLiveData = MutableLiveData<Boolean>()
    fun getShowProgressLiveData(): LiveData<Boolean> {
        // Each call wraps the source in a new distinct LiveData. An observer gets one update per
        // change only while it keeps the same returned instance.
        return showProgressMutableLiveData.distinctUntilChanged()
    }

    private val showWelcomeMessageErrorMutableLiveData = MutableLiveData<String?>()
    fun getShowWelcomeMessageErrorLiveData(): LiveData<String?> {
        return showWelcomeMessageErrorMutableLiveData
    }

    private val submitMessageErrorMutableLiveData = MutableLiveData<String?>()
    fun getSubmitMessageErrorLiveData(): LiveData<String?> {
        return submitMessageErrorMutableLiveData
    }

    private var welcomeMessage: String? = null
    /**
     * Identical text is ignored. New text clears any shown error and hides progress, so editing
     * the message dismisses the last validation error.
     */
    private fun setWelcomeMessage(message: String?){
        if(welcomeMessage == message) return
        welcomeMessage = message
        if(getShowWelcomeMessageErrorLiveData().value != null)
            showWelcomeMessageErrorMutableLiveData.postValue(null)
        showProgressMutableLiveData.postValue(false)
    }

    fun setMyWelcomeMessage(msg: String) {
        setWelcomeMessage(msg)
    }

    fun fetchWelcomeRules() {
        viewModelScope.launch {
            chatTemplatesRepository.getWelcomeTempRules()
        }
    }

    fun getCurrentSelectedTabPositionLiveData(): LiveData<Int> {
        return currentSelectedTabPositionMutableLiveData
    }

    fun checkIfWelcomeMessageAdded(): Boolean {
        // getThisUserWelcomeMessage also caches the trimmed text. The result is true only when the
        // stored text has a non-whitespace character, so "   " gives false.
        val thisUserWelcomeMessage = getThisUserWelcomeMessage()
        return thisUserWelcomeMessage != null
                && thisUserWelcomeMessage.isNotEmpty()
                && thisUserWelcomeMessage.isNotBlank()
    }

    fun getWelcomeMessageRulesLiveData(): LiveData<List<String>> {
        return chatTemplatesRepository.getWelcomeMsgTemplateRulesLD().map {
            // Loading and Error both give an empty list, so the UI sees no rules until Success.
            // Only the progress flag tells those two states apart.
            return@map when (it) {
                is ObvoDorContentResource.Error -> {
                    showProgressMutableLiveData.postValue(false)
                    listOf()
                }
                is ObvoDorContentResource.Loading -> {
                    showProgressMutableLiveData.postValue(true)
                    listOf()
                }
                is ObvoDorContentResource.Success -> {
                    showProgressMutableLiveData.postValue(false)
                    it.data
                }
            }
        }
    }

    fun clearWelcomeMessageLiveData() {
        chatTemplatesRepository.clearWelComeMessageLiveData()
    }


    /*************************************
     * For Adding Chats
     * *********************************/

    fun checkMyWelcomeMessage(): Boolean {
        // isNullOrBlank catches null, empty and whitespace-only text, so "  " posts the error and
        // nothing reaches the repository.
        if (welcomeMessage.isNullOrBlank()) {
            showWelcomeMessageErrorMutableLiveData.postValue("Please Enter Welcome message")
            return false
        }
        if (welcomeMessage.isNullOrEmpty()) {
            showWelcomeMessageErrorMutableLiveData.postValue("Please Enter Welcome message")
            return false
        }
        // The value is set rather than posted, so this method must run on the main thread. The !!
        // below holds because the blank check returns early on null. Returning true means only
        // that the local check passed; the repository's answer comes through
        // getWelcomeMessageStatusLiveData.
        showWelcomeMessageErrorMutableLiveData.value = null
        viewModelScope.launch {
            chatTemplatesRepository.validateThisWelcomeMessage(welcomeMessage!!)
        }
        return true
    }

    fun getWelcomeMessageStatusLiveData(): LiveData<Boolean> {
        return chatTemplatesRepository.getValidateWelcomeMessageLiveData().map {
            return@map when (it) {
                is ObvoDorContentResource.Error -> {
                    showProgressMutableLiveData.postValue(false)
                    showWelcomeMessageErrorMutableLiveData.postValue(it.message)
                    false
                }
                is ObvoDorContentResource.Loading -> {
                    showProgressMutableLiveData.postValue(true)
                    showWelcomeMessageErrorMutableLiveData.postValue(null)
                    false
                }
                is ObvoDorContentResource.Success -> {
                    showProgressMutableLiveData.postValue(false)
                    showWelcomeMessageErrorMutableLiveData.postValue(null)
                    true
                }
                else -> {
                    showProgressMutableLiveData.postValue(false)
                    showWelcomeMessageErrorMutableLiveData.postValue(null)
                    false
                }
            }
        }
    }


    /*************************************
     * For After Adding Chats
     * *********************************/
    fun getThisUserWelcomeMessage(): String? {
        // Returns the stored text untrimmed but caches a trimmed copy through setWelcomeMessage,
        // which also clears a shown error and hides progress.
        return chatTemplatesRepository.getThisUserWelcomeMessageFromLocal()?.also {
            setWelcomeMessage(it.trim())
        }
    }

    @Throws(Exception::class)
    fun submitAllMyChatPointers() {
        // The check reads the repository's local store, not the cached field, so text typed but
        // never stored still throws. Callers must catch it.
        if (chatTemplatesRepository.getThisUserWelcomeMessageFromLocal() == null)
            throw Exception("Please add Welcome message")
        viewModelScope.launch {
            chatTemplatesRepository.submitAllMyChatPointers()
        }
    }

    fun getSubmitAllChatPointersStatusLiveData(): LiveData<Boolean> {
        return chatTemplatesRepository.getSubmitAllChatPointersLiveData().map {
            return@map when (it) {
                is ObvoDorContentResource.Error -> {
                    // setValue works here because LiveData map callbacks run on the main thread.
                    showProgressMutableLiveData.value = false
                    submitMessageErrorMutableLiveData.value = it.message
                    false
                }
                is ObvoDorContentResource.Loading -> {
                    showProgressMutableLiveData.value = true
                    submitMessageErrorMutableLiveData.value = null
                    false
                }
                is ObvoDorContentResource.Success -> {
                    showProgressMutableLiveData.value = false
                    submitMessageErrorMutableLiveData.value = null
                    true
                }
                else -> {
                    showProgressMutableLiveData.value = false
                    submitMessageErrorMutableLiveData.value = null
                    false
                }
            }
        }
    }

    fun clearSubmitAllChatPointersLiveData() {
        chatTemplatesRepository.clearSubmitAllChatPointersLiveData()
    }

    fun clearViewModel() {
        // Calls onCleared directly so a screen can reset the shared state while the ViewModel
        // stays alive. The framework calls it again when the owner is destroyed.
        this.onCleared()
    }

    public override fun onCleared() {
        clearWelcomeMessageLiveData()
        clearSubmitAllChatPointersLiveData()
        // These setValue calls need the main thread.
        showProgressMutableLiveData.value = false
        showWelcomeMessageErrorMutableLiveData.value = null
        submitMessageErrorMutableLiveData.value = null
        super.onCleared()
    }

}
