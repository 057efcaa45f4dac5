/*
 * Drives the whole Listener care flow against LocalBackend, as a signed-in expert. It opens a
 * leaves query from its category page and a general feedback from the home page. Both go through
 * one bottom sheet: text, Submit, warning, Submit again, then the registered page. The test then
 * reads the backend's stored queries and, last, the Previous queries list. The order of steps
 * matters: each sheet must be closed before the next screen is reached, and the query has to exist
 * before the list is loaded.
 */
package com.obvodor.obvodor.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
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
import com.obvodor.obvodor.listenercare.ui.dialogs.AddFeedbackOrQueryDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A listener opens Listener care from the side menu, reports a problem about leaves and sends a feedback: each goes
 * through the warning page to the backend and is registered; Previous queries then lists the query.
 */
@RunWith(AppTestRunner::class)
class ListenerCareJobTest {

    @Test
    fun aListenersQueryAndFeedbackReachTheBackendAndPreviousQueriesListsTheQuery() {
        val backend = LocalBackend.use()
        // seedExpert returns the new user's key, and state.user looks that key up to get the
        // record that later assertions read.
        val expert = backend.state.user(backend.seedExpert("Kavya Menon", phoneNumber = "+919736000036"))!!
        // earnings of ₹100, so home's low-balance sheet (for a wallet under ₹50) does not open over listener care
        backend.state.credit(expert, 10_000, "Session earning")
        val navHost = startApp()
        navHost.signIn(backend, "9736000036")
        navHost.waitFor(R.id.homeBaseFragment)
        navHost.screen().findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.navigation_listener_care, 0)
        navHost.waitFor(R.id.listenerCareHomeFragment)

        // The sheet: the text, Submit, the warning page's Submit, then the registered page; back to the page below.
        fun send(text: String, registered: String) {
            val sheet = navHost.waitForScreen<AddFeedbackOrQueryDialog>()
            val view = sheet.requireView()
            view.findViewById<TextView>(R.id.write_appeal_et)!!.text = text
            view.findViewById<View>(R.id.submit_report_bt)!!.performClick()
            // The first Submit swaps the sheet's content for the warning page, which reuses the
            // same submit_report_bt id; the second click is only safe once that page is showing.
            runUntil { view.findViewById<View>(R.id.warning_detail_tv)?.isShown == true }
            view.findViewById<View>(R.id.submit_report_bt)!!.performClick()
            // The success heading differs by kind, so matching it also confirms whether the sheet
            // sent a query or a feedback.
            runUntil { view.findViewById<TextView>(R.id.success_heading_tv)?.text?.toString() == registered }
            // The sheet is dismissed through its dialog's back handling, not through the nav host.
            sheet.dialog!!.onBackPressed()
            runUntil { navHost.childFragmentManager.fragments.last() !is AddFeedbackOrQueryDialog }
        }

        val query = "I was away for two days because of a family emergency; please do not count them as leaves."
        navHost.screen().findViewById<View>(R.id.leaves_bt)!!.performClick()
        navHost.waitFor(R.id.listenerCareCategoryWiseFragment)
        navHost.screen().findViewById<View>(R.id.report_bt)!!.performClick()
        send(query, "Your Appeal is Registered")
        // The query was reported from the category page, so one back step returns to Listener care
        // home before the feedback button can be reached.
        navHost.pressBack()
        navHost.waitFor(R.id.listenerCareHomeFragment)

        val feedback = "The listener care pages are easy to use; a way to attach a voice note would help me explain."
        navHost.screen().findViewById<View>(R.id.feedback_bt)!!.performClick()
        send(feedback, "Your Feedback is Registered")

        // The backend lists the later submission first: the feedback sent second comes before the
        // query. The last entry is therefore the query, which carries the LEAVES category.
        assertEquals(listOf("feedback" to feedback, "query" to query), backend.state.careQueries.getValue(expert.key).map { it["type"] to it["message"] })
        assertEquals("LEAVES", backend.state.careQueries.getValue(expert.key).last()["category"])

        navHost.screen().findViewById<View>(R.id.previous_query_tv)!!.performClick()
        navHost.waitFor(R.id.previousQueryFragment)
        val list = navHost.screen().findViewById<RecyclerView>(R.id.loadMoreView)!!
        // the list shows its loading row until the backend's answer lands
        runUntil { query in texts(list) }
        assertEquals(1, list.childCount)
        // Any text with a slash in it is dropped, leaving the category label and the message in
        // the order the row shows them.
        assertEquals(listOf("Leaves", query), texts(list.getChildAt(0)).filterNot { it.contains('/') })
    }
}
