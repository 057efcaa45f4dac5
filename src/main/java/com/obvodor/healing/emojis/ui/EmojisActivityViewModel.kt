/*
 * Holds the emoji chosen for an input field, exposed read-only as LiveData whose first value is
 * null.
 */
package com.obvodor.healing.emojis.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvodor.healing.emojis.data.EmojiModel
import com.obvodor.healing.emojis.data.EmojisRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmojisActivityViewModel @Inject constructor(
    private val emojisRepository: EmojisRepository
) : ViewModel() {
    private val emojiValueMutableLiveData = MutableLiveData<String>(null)
    val emojiValueLiveData: LiveData<String>
        get() = emojiValueMutableLiveData

    fun sendEmojiToInputField(emojiModel: EmojiModel?) {
        // postValue can be called from any thread, a null model posts null, and if several values
        // are posted quickly only the latest may reach observers.
        emojiValueMutableLiveData.postValue(emojiModel?.emoji)
    }
}
