/*
 * Checks the one-shot flows of two navigation repositories. Clearing a navigation request removes
 * it only when it is the request still held, and a pending back press can be cleared once.
 */
package com.obvodor.navigator

import com.obvodor.navigator.data.models.FragmentNavigator
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppNavigatorRepositoryTest {

    @Test
    fun clearingAnOlderRequestKeepsTheNewerOne() = runBlocking {
        val repository = AppNavigatorRepository()
        repository.navigateToFragment(1, null)
        val first = repository.mainNavFlow.first()
        repository.navigateToFragment(2, null)
        // first is the request for id 1. By the time it is cleared, the request for id 2 has
        // replaced it, so clearing it leaves the request for id 2 in place.
        repository.clearMainFlow(first)
        assertEquals(2, (repository.mainNavFlow.first() as FragmentNavigator).navigationId)
        repository.clearMainFlow(repository.mainNavFlow.first())
        // After the current request is cleared the flow emits nothing within 100 ms, and
        // withTimeoutOrNull turns that wait into null.
        assertNull(withTimeoutOrNull(100) { repository.mainNavFlow.first() })
    }

    @Test
    fun backPressIsConsumedOnce() = runBlocking {
        val repository = OnBackPressedRepository()
        repository.onBackPressed()
        assertTrue(repository.onBackPressedFlow.first())
        assertTrue(repository.clearOnBackPressedFlowState())
        // Clearing returns true only when a press was pending to consume; the second clear finds
        // none.
        assertFalse(repository.clearOnBackPressedFlowState())
    }
}
