/*
 * Turns the repository's emoji flow into LiveData for the UI, wrapping each distinct emitted list
 * as the only entry of a category list labelled "All".
 */
package com.obvodor.healing.emojis.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.obvodor.healing.emojis.data.EmojiModel
import com.obvodor.healing.emojis.data.EmojisRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

@HiltViewModel
class EmojiFragmentViewModel @Inject constructor(
    private val emojisRepository: EmojisRepository
) : ViewModel() {

    /**
     * Scratch list that is reused and cleared on each emission, so it only ever holds one entry.
     */
    private val allEmojiList = arrayListOf<Pair<String, List<EmojiModel>>>()
    val emojiFeedListLiveData: LiveData<ArrayList<Pair<String, List<EmojiModel>>>> = emojisRepository.getAllEmojiFlow
        .distinctUntilChanged().transform {
            allEmojiList.clear()
            allEmojiList.add("All" to it)
            // Emits a copy so that later clears of the scratch list cannot change values already
            // sent to observers.
            emit(ArrayList(allEmojiList))
        }.asLiveData().distinctUntilChanged()
}
