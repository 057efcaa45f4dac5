/*
 * Keeps the gender, age pair and talks-about choices of a listener search in the saved state, so
 * they can be restored. Each choice flows from a selectThis call into its property setter and then
 * into the SavedStateHandle. Flows read from the same keys drive the UI. The talks-about section
 * shows once gender and age are chosen, and the search button also needs a category.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.obvodor.auth.data.enums.Gender
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@HiltViewModel
class FindMyListenerViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    NavigatorViewModel() {


    /**
     * Starts from any restored value. The setter ignores an equal value and otherwise writes it
     * under GENDER, which is what makes the gender flow emit.
     */
    private var selectedGender: Gender? =
        savedStateHandle.get(GENDER)
        set(value) {
            if (field == value) return
            field = value;
            savedStateHandle[GENDER] = field
        }


    private var selectedAgePair: AgePair? =
        savedStateHandle.get(AGE_PAIR)
        set(value) {
            if (field == value) return
            field = value;
            savedStateHandle[AGE_PAIR] = value;
        }

    private var selectTalksAboutCategory: TalksAbout? =
        savedStateHandle.get(TALKS_ABOUT)
        set(value) {
            if (field == value) return
            field = value;
            savedStateHandle[TALKS_ABOUT] = value;
        }


    /**
     * Builds the query map. With no age pair the range defaults to 21 to 100. The "g" entry is
     * added only when a gender is set, and the talks-about choice is left out.
     */
    fun getAllAddedFilters(): HashMap<String, Any> {
        return HashMap<String, Any>().also { filtersHashMap ->
            //selected age
            filtersHashMap["minAge"] = selectedAgePair?.minAge ?: 21
            filtersHashMap["maxAge"] = selectedAgePair?.maxAge ?: 100

            selectedGender?.let { gender ->
                filtersHashMap["g"] = gender
            }
        }
    }


    /**
     * Emits true once both a gender and an age pair are selected; repeated values are skipped.
     * */
    fun getShowTalksAboutUiStateFlow(): Flow<Boolean> =
        getSelectedGenderUiStateFlow().combine(getSelectedAgePageUiStateFlow()) { gender, agePair ->
            return@combine (gender != null && agePair != null)

        }.distinctUntilChanged()


    /**
     * Reads the key the age setter writes, so it starts at null until a pair is chosen.
     */
    private fun getSelectedAgePageUiStateFlow(): StateFlow<AgePair?> =
        savedStateHandle.getStateFlow(AGE_PAIR, null)

    fun getSelectedGenderUiStateFlow(): StateFlow<Gender?> =
        savedStateHandle.getStateFlow(GENDER, null)

    private fun getSelectedTalkAboutCategoryUiStateFlow(): StateFlow<TalksAbout?> =
        savedStateHandle.getStateFlow(TALKS_ABOUT, null)

    /**
     * True only when all three choices are set. For example, passing null to selectThisGender
     * turns it false even while a category stays selected.
     */
    fun getShowFindMyListenerButtonUiStateFlow(): Flow<Boolean> =
        getShowTalksAboutUiStateFlow().combine(getSelectedTalkAboutCategoryUiStateFlow()) { isShowTalkAboutBooleanState, selectedTalkAboutCategory ->
            return@combine isShowTalkAboutBooleanState && selectedTalkAboutCategory != null
        }.distinctUntilChanged()

    /**
     * Null clears the pair, so getAllAddedFilters falls back to its default range.
     */
    fun selectThisAgePair(agePair: AgePair?) {
        selectedAgePair = agePair
    }

    fun selectThisGender(gender: Gender?) {
        selectedGender = gender
    }

    fun selectThisTalksAboutCategory(selectedCategory: TalksAbout?) {
        selectTalksAboutCategory = selectedCategory
    }


    /**
     * The getters and setters must share these saved-state keys.
     */
    companion object {
        private const val TAG = "FindMyListenerViewModel"
        private const val GENDER = "q_gender"
        private const val AGE_PAIR = "q_agePair"
        private const val TALKS_ABOUT = "q_talksAbout"
    }
}
