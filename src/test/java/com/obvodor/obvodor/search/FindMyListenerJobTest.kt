/*
 * Walks the find-my-listener search through the app, starting from sign-in. The filters unfold
 * step by step: the age chips stay hidden until a gender is picked, and the search button stays
 * hidden until an age range is picked too. Pressing search opens the results feed, which with no
 * expert seeded shows its empty-state text.
 */
package com.obvodor.obvodor.search

import android.view.View
import com.google.android.material.chip.Chip
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From home a user opens search, picks "Female" and an age range in find-my-listener, and the
 * search button appears; pressing it opens the results, here the empty state: no listener matches.
 */
@RunWith(AppTestRunner::class)
class FindMyListenerJobTest {

    @Test
    fun aUserPicksFemaleAndAnAgeAndTheSearchButtonAppears() {
        val backend = LocalBackend.use()
        // a wallet above the low-balance mark, so no dialog covers home
        backend.state.credit(backend.state.userForPhone("+919700000011"), 10_000, "Recharge")
        // The credit is made before the app starts, so home opens with the balance already in
        // place.
        val navHost = startApp()
        navHost.signIn(backend, "9700000011")
        navHost.waitFor(R.id.homeBaseFragment)

        navHost.screen().findViewById<View>(R.id.search_bt)!!.performClick()
        navHost.waitFor(R.id.searchBaseFragment)
        val screen = navHost.screen()
        val female = screen.findViewById<Chip>(R.id.female_chip)!!
        val search = screen.findViewById<View>(R.id.search_my_listener_bt)!!
        assertEquals(listOf("Female", "Male"), texts(screen.findViewById(R.id.gender_chip_group)!!))
        // Before any pick, neither the age chips nor the search button is shown.
        assertFalse(screen.findViewById<View>(R.id.age_gap_chip_group)!!.isShown)
        assertFalse(search.isShown)

        female.performClick()
        // The age chips appear only after the click is handled, hence the wait rather than an
        // immediate check.
        runUntil { screen.findViewById<View>(R.id.age_gap_chip_group)!!.isShown }
        assertTrue(female.isChecked)
        // A gender alone does not reveal the search button.
        assertFalse(search.isShown)

        val age = screen.findViewById<Chip>(R.id.age_pair_31to40_chip)!!
        age.performClick()
        runUntil { search.isShown }
        assertTrue(age.isChecked)
        assertEquals(listOf("Search"), texts(search))

        search.performClick()
        navHost.waitFor(R.id.findMyHealerQueryResultFeedFragment)
        // no listener matches: the page says so
        runUntil { "No Listener Found :)" in texts(navHost.screen()) }
    }
}
