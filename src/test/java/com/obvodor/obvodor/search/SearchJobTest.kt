/*
 * Searches from home by typed text, twice in one session. The seeded expert's language is stored
 * as "ta" while the query is the word "Tamil", so the first search must find that expert and must
 * not show the empty state. After going back, a query that matches no one must show "No Listener
 * Found :)". The user is marked as having a wallet so that sign-in ends on home.
 */
package com.obvodor.obvodor.search

import android.view.View
import androidx.appcompat.widget.SearchView
import com.obvodor.auth.LocalBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.pressBack
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.app.waitForScreen
import com.obvodor.obvodor.search.ui.fragments.SearchBaseFragment
import com.obvodor.obvodor.search.ui.fragments.SearchSomethingFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** A healee searches from home: by a language, which finds the listener who speaks it; by a word no one matches. */
@RunWith(AppTestRunner::class)
class SearchJobTest {

    @Test
    fun aSearchByLanguageFindsTheListenerAndOneWithoutMatchShowsTheEmptyState() {
        val backend = LocalBackend.use()
        backend.seedExpert("Kavya Iyer", phoneNumber = "9760000031", language = "ta")
        // a returning user: the wallet of an earlier recharge, now empty
        backend.state.userForPhone("+919760000030").hasWallet = true
        val navHost = startApp()
        navHost.signIn(backend, "9760000030")
        navHost.waitFor(R.id.homeBaseFragment)

        navHost.screen().findViewById<View>(R.id.search_bt)!!.performClick()
        // setQuery with submit set to true sends the query at once, which opens the results
        // screen.
        navHost.waitForScreen<SearchBaseFragment>().requireView().findViewById<SearchView>(R.id.fragment_base_search_search_view)!!.setQuery("Tamil", true)
        val found = navHost.waitForScreen<SearchSomethingFragment>().requireView()
        runUntil { "Kavya Iyer" in texts(found) }
        assertFalse("No Listener Found :)" in texts(found))

        navHost.pressBack()
        // After pressBack, the search screen is looked up again through waitForScreen rather than
        // reusing the earlier view.
        navHost.waitForScreen<SearchBaseFragment>().requireView().findViewById<SearchView>(R.id.fragment_base_search_search_view)!!.setQuery("qzxw", true)
        val none = navHost.waitForScreen<SearchSomethingFragment>().requireView()
        runUntil { "No Listener Found :)" in texts(none) }
    }
}
