/*
 * Checks FindMyListenerViewModel directly, without the UI: the filter map it builds and the flow
 * that decides whether the search button shows. Each test makes its own view model over an empty
 * SavedStateHandle, so no choice carries over from one test to another.
 */
package com.obvodor.obvodor.search

import androidx.lifecycle.SavedStateHandle
import com.obvodor.auth.data.enums.Gender
import com.obvodor.obvodor.search.ui.viewmodels.AgePair
import com.obvodor.obvodor.search.ui.viewmodels.FindMyListenerViewModel
import com.obvodor.obvodor.search.ui.viewmodels.TalksAbout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

/** The find-my-listener query is built from the chosen filters. */
@RunWith(AppTestRunner::class)
class SearchFiltersTest {

    @Test
    fun theQueryCarriesTheChosenAgeRangeAndGender() {
        val vm = FindMyListenerViewModel(SavedStateHandle())
        vm.selectThisGender(Gender.FEMALE)
        vm.selectThisAgePair(AgePair.YEAR_31_40)
        // YEAR_31_40 gives minAge 31 and maxAge 40, and the chosen gender goes under the key g.
        assertEquals(hashMapOf<String, Any>("minAge" to 31, "maxAge" to 40, "g" to Gender.FEMALE), vm.getAllAddedFilters())
    }

    @Test
    fun withNothingChosenTheWholeAgeRangeIsAskedAndNoGender() {
        // With nothing chosen, the ages span 21 to 100 and the map has no g key at all.
        assertEquals(hashMapOf<String, Any>("minAge" to 21, "maxAge" to 100), FindMyListenerViewModel(SavedStateHandle()).getAllAddedFilters())
    }

    @Test
    fun theSearchButtonNeedsGenderAgeAndTopic() = runBlocking {
        val vm = FindMyListenerViewModel(SavedStateHandle())
        vm.selectThisGender(Gender.MALE)
        vm.selectThisTalksAboutCategory(TalksAbout.STRESS)
        // first() reads the flow's value at that moment, and runBlocking is needed because it
        // suspends. Gender and topic alone leave the value false.
        assertFalse(vm.getShowFindMyListenerButtonUiStateFlow().first())
        vm.selectThisAgePair(AgePair.YEAR_21_30)
        assertTrue(vm.getShowFindMyListenerButtonUiStateFlow().first())
    }
}
