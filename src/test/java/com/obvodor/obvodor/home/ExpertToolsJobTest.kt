/*
 * Seeds a backend with an expert's day of sessions and earnings, signs the expert in, and walks
 * through the tools home offers, checking both what the screens show and what the backend stores.
 * The first test runs as one long sequence in which each section returns to home with pressBack or
 * a closing step before the next one opens, so the sections depend on running in this order.
 * Amounts are kept in hundredths of a rupee: a credit of 50_000 is shown as ₹500.00 and is
 * redeemed as amt 50_000. The second test clears the backend's transactions while the report sheet
 * is open, so the report fails on the backend.
 */
package com.obvodor.obvodor.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.Session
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
import com.obvodor.obvodor.home.ui.dialogs.ChangeChargeRateDialog
import com.obvodor.obvodor.home.ui.dialogs.SetAvailabilityDialogFragment
import com.obvodor.obvodor.home.ui.fragments.ExpertCustomCouponFragment
import com.obvodor.obvodor.home.ui.fragments.ExpertsLeavesDashboardFragment
import com.obvodor.obvodor.wallet.data.ReportReason
import com.obvodor.obvodor.wallet.ui.fragments.ChangeUpiDetailsDialogFragment
import com.obvodor.obvodor.wallet.ui.fragments.ConfirmUpiDetailsFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A listener with earnings, from home: the leaves dashboard behind the daily hours, a new charge rate from the
 * availability dialog, an own coupon code from the side menu, and in the wallet a report on an earning and the redeem
 * of the earnings to a UPI id.
 */
// real graphics: the coupon is shared as a picture of its card, which the app draws, saves and hands to the chooser
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AppTestRunner::class)
class ExpertToolsJobTest {

    /**
     * The backend's records are compared in raw form, such as the rate map, the coupon table, the
     * report map and the redeem request, and the screens are compared as the text they show.
     */
    @Test
    fun aListenerReadsLeavesSetsARateMakesACouponReportsAndRedeems() {
        val backend = LocalBackend.use()
        val st = backend.state
        val expert = st.user(backend.seedExpert("Meera Rao", phoneNumber = "9760000010"))!!
        val healee = st.userForPhone("+919760000011")
        // Today: 90 minutes of listening and three requests she left unanswered; a chat earned her Rs 500.
        val now = st.now()
        // 5_400_000 ms is 90 × 60 000, which is 90 minutes from start to end.
        st.sessions["s_listen"] = Session("s_listen", "CHAT", healee.key, expert.key, 5, null, now - 5_400_000).apply { status = "ENDED"; startedAt = now - 5_400_000; endedAt = now }
        // CANCELLED call requests are what the dashboard counts as missed: three of them here.
        for (i in 1..3) st.sessions["s_missed$i"] = Session("s_missed$i", "CALL", healee.key, expert.key, 10, null, now).apply { status = "CANCELLED"; endedAt = now }
        st.credit(expert, 50_000, "CHAT session earning")
        val navHost = startApp()
        navHost.signIn(backend, "9760000010")
        navHost.waitFor(R.id.homeBaseFragment)

        // Leaves dashboard, from the daily listening hours on home: the backend's month.
        val hours = navHost.screen().findViewById<TextView>(R.id.daily_total_healing_hours_tv)!!
        // The hours field is polled until its text ends in " h", which shows the backend's figure
        // has been loaded.
        runUntil { hours.isShown && hours.text.endsWith(" h") }
        hours.performClick()
        val dashboard = navHost.waitForScreen<ExpertsLeavesDashboardFragment>().requireView()
        runUntil { dashboard.findViewById<View>(R.id.dashboard_main_ll)!!.isShown }
        fun shown(id: Int) = dashboard.findViewById<TextView>(id)!!.text.toString()
        // In order these are total, taken, left and extra leaves, then the penalty for each extra
        // leave and the total leave penalty: 4 − 0 taken leaves 4, with no extra leaves and so
        // ₹0.0.
        assertEquals(listOf("4", "0", "4", "0", "₹50.0", "₹0.0"), listOf(R.id.total_leaves_count_tv, R.id.total_leaves_taken_count_tv, R.id.leaves_lefts_count_tv,
            R.id.extra_leaves_count_tv, R.id.penalty_per_extra_leaves_amount_tv, R.id.total_leaves_penalty_on_extra_leaves_amount_tv).map(::shown))
        // The penalty is ₹10 for every 3 missed calls, so the 3 missed here make one group of
        // three, and both the missed-call total and the overall total come to ₹10.
        assertEquals(listOf("3", "₹10.0", "₹10.0", "₹10.0"), listOf(R.id.total_missed_call_count_tv, R.id.penalty_per_3_missed_calls_amount_tv,
            R.id.total_penalty_on_missed_calls_amount_tv, R.id.total_penalty_amount_tv).map(::shown))
        assertTrue(shown(R.id.daily_total_healing_hours).startsWith("Listening Hours: "))
        navHost.pressBack()
        navHost.waitFor(R.id.homeBaseFragment)

        // Charge rate, from the availability dialog: Rs 15/min for chat and call, Rs 25 for video, stored as meant.
        val availability = navHost.screen().findViewById<TextView>(R.id.listener_availability_tv)!!
        runUntil { availability.isShown }
        availability.performClick()
        val setAvailability = navHost.waitForScreen<SetAvailabilityDialogFragment>().requireView()
        // The starting rate is ₹5/min, and the chat slider below starts at the same 5.
        runUntil { setAvailability.findViewById<TextView>(R.id.chat_earning_tv)!!.text.toString() == "₹5/min" }
        setAvailability.findViewById<View>(R.id.change_charge_rate_bt)!!.apply { assertTrue(isShown) }.performClick()
        val rateDialog = navHost.waitForScreen<ChangeChargeRateDialog>().requireView()
        val chat = rateDialog.findViewById<Slider>(R.id.chat_rate_seekbar)!!
        runUntil { chat.value == 5f }
        assertEquals(listOf(2f, 30f), listOf(chat.valueFrom, chat.valueTo))
        chat.value = 15f
        rateDialog.findViewById<Slider>(R.id.video_call_rate_seekbar)!!.value = 25f
        rateDialog.findViewById<View>(R.id.set_charge_rate_bt)!!.performClick()
        // Waits until the rate dialog has closed and the availability dialog is on top again.
        runUntil { navHost.childFragmentManager.fragments.last() is SetAvailabilityDialogFragment }
        // CALL reads 15 though only the chat and video sliders were moved, so the chat value is
        // stored for calls as well.
        assertEquals(mapOf("CHAT" to 15L, "CALL" to 15L, "VIDEO_CALL" to 25L), expert.rates.toMap())
        runUntil { setAvailability.findViewById<TextView>(R.id.video_call_earning_tv)!!.text.toString() == "₹25/min" }
        navHost.pressBack()
        navHost.waitFor(R.id.homeBaseFragment)

        // Own coupon, from the side menu: MEERA25 is saved by the backend and ready to share.
        navHost.screen().findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.navigation_my_custom_coupon, 0)
        val couponPage = navHost.waitForScreen<ExpertCustomCouponFragment>()
        runUntil { couponPage.binding.getOffAmountTv.text.toString() == "Get 10% extra talk time" }
        couponPage.binding.customCouponInput.setText("MEERA25")
        couponPage.binding.checkAvailabilityBt.performClick()
        runUntil { couponPage.binding.couponIsAvailable.isShown }
        assertEquals("Coupon MEERA25 saved", ShadowToast.getTextOfLatestToast())
        assertEquals("MEERA25", expert.customCoupon)
        // The backend stores the code with 10, matching the "10% extra talk time" the page showed.
        assertEquals(10L, st.coupons["MEERA25"])
        assertTrue(couponPage.isCustomCouponGeneratedSuccessfully)
        // Shared from the page's button: a chooser over the app's words and the picture of its card, which reads the code.
        assertEquals("Use my code MEERA25", couponPage.binding.myCouponCodeTv.text.toString())
        couponPage.binding.shareMyCustomCoupon.performClick()
        // Started activities are drained one by one until the chooser turns up, skipping any that
        // were started before it.
        val chooser = generateSequence { shadowOf(couponPage.requireActivity()).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Get extra off using my coupon code\nDownload now: https://share.example/dlink/downloadApp", share.getStringExtra(Intent.EXTRA_TEXT))
        val card = couponPage.binding.customCouponCl!!
        val picture = couponPage.requireContext().contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!).use { BitmapFactory.decodeStream(it) }
        // The shared picture has the card's exact width and height, which needs the native
        // graphics mode to draw it.
        assertEquals(listOf(card.width, card.height), listOf(picture.width, picture.height))
        navHost.pressBack()
        navHost.waitFor(R.id.homeBaseFragment)

        // Wallet history: the earning with its amount and "Report"; the report the sheet sends reaches the backend.
        navHost.screen().findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        val wallet = navHost.screen()
        // Tab 1 is the history list; tab 0, used further down, holds the redeem card.
        wallet.findViewById<TabLayout>(R.id.fragment_tab_layout)!!.getTabAt(1)!!.select()
        runUntil { wallet.findViewById<TextView>(R.id.history_primary_text_tv)?.text?.toString() == "CHAT session earning" }
        assertEquals("₹  500.00", wallet.findViewById<TextView>(R.id.history_amount_tv)!!.text.toString())
        assertEquals("Report", wallet.findViewById<TextView>(R.id.history_report_tv)!!.text.toString())
        wallet.findViewById<View>(R.id.history_report_tv)!!.performClick()
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.report_no_credit_bt)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.report_no_credit_bt)!!.performClick()
        // The earning is found in the backend by its title, and single checks there is only one.
        val earning = st.transactions.getValue(expert.key).single { it["title"] == "CHAT session earning" }
        runUntil { earning["reports"] != null }
        // reportedAt is left out because it varies from run to run; the reason is the NO_CREDIT
        // value picked on the sheet.
        assertEquals(mapOf("reason" to ReportReason.NO_CREDIT.toString(), "status" to "REPORTED"), (earning["reports"] as Map<*, *>).filterKeys { it != "reportedAt" })
        // The feed refreshes on it: the row reads "Reported" and opens the report's state.
        runUntil { wallet.findViewById<TextView>(R.id.history_report_tv)?.text?.toString() == "Reported" }
        wallet.findViewById<View>(R.id.history_report_tv)!!.performClick()
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.report_status)?.text?.toString() == "REPORTED" }
        // The report date shows as today's date in dd-MM-yyyy form.
        assertEquals(listOf("REPORTED", "Reported on: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "No credit for a session",
            "We are looking to resolve this"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().onBackPressed()

        // Redeem: the card behind the earnings, a UPI id the app refuses, one the backend keeps, then the confirmed request.
        wallet.findViewById<TabLayout>(R.id.fragment_tab_layout)!!.getTabAt(0)!!.select()
        runUntil { wallet.findViewById<View>(R.id.redeem_wallet_card_view)?.isShown == true }
        wallet.findViewById<View>(R.id.redeem_wallet_card_view)!!.performClick()
        val confirm = navHost.waitForScreen<ConfirmUpiDetailsFragment>().requireView()
        runUntil { confirm.findViewById<TextView>(R.id.change_tv)!!.text.toString() == "Add UPI" }
        assertEquals("₹500.00/-", confirm.findViewById<TextView>(R.id.textWalletAmount)!!.text.toString())
        confirm.findViewById<View>(R.id.upi_id_ll)!!.performClick()
        val change = navHost.waitForScreen<ChangeUpiDetailsDialogFragment>().requireView()
        fun submit(upi: String) {
            change.findViewById<TextView>(R.id.editUPIID)!!.text = upi
            change.findViewById<TextView>(R.id.editReUPIID)!!.text = upi
            change.findViewById<View>(R.id.btnSubmit)!!.performClick()
        }
        // The app refuses this id on its own, and upiId stays null, which shows nothing was sent
        // to the backend.
        submit("meera@1")
        assertEquals("Enter valid UPI ID", change.findViewById<TextView>(R.id.editUPIID)!!.error.toString())
        assertNull(expert.upiId)
        submit("meera.rao@okbank")
        // Waits until the change dialog has closed and the confirm screen is back on top.
        runUntil { navHost.childFragmentManager.fragments.last() is ConfirmUpiDetailsFragment }
        assertEquals("meera.rao@okbank", expert.upiId)
        runUntil { confirm.findViewById<TextView>(R.id.textUPIID)!!.text.toString() == "meera.rao@okbank" }
        confirm.findViewById<View>(R.id.confirm_bt)!!.performClick()
        // The amount label changes its text once the redeem request has gone through.
        runUntil { confirm.findViewById<TextView>(R.id.amount_tv)!!.text.toString() == "Redeemable Amount: " }
        assertEquals("Upi Details Confirmed", ShadowToast.getTextOfLatestToast())
        // ct is left out of the comparison; the request asks for the whole 50_000 to the saved id.
        assertEquals(mapOf("upiId" to "meera.rao@okbank", "amt" to 50_000L), expert.redeemRequest!!.filterKeys { it != "ct" })
        // The balance still reads ₹500.00 after the request.
        assertEquals("₹500.00/-", confirm.findViewById<TextView>(R.id.textWalletAmount)!!.text.toString())
    }

    /**
     * The sheet is opened while the backend still holds the earning, and only then is the earning
     * removed.
     */
    @Test
    fun aReportTheBackendRefusesEndsInAMessage() {
        val backend = LocalBackend.use()
        val expert = backend.state.user(backend.seedExpert("Kavya Iyer", phoneNumber = "9760000012"))!!
        backend.state.credit(expert, 20_000, "CALL session earning")
        val navHost = startApp()
        navHost.signIn(backend, "9760000012")
        navHost.waitFor(R.id.homeBaseFragment)
        navHost.screen().findViewById<View>(R.id.linearWallet)!!.performClick()
        navHost.waitFor(R.id.thisUserWalletFragment)
        val wallet = navHost.screen()
        wallet.findViewById<TabLayout>(R.id.fragment_tab_layout)!!.getTabAt(1)!!.select()
        runUntil { wallet.findViewById<TextView>(R.id.history_report_tv)?.text?.toString() == "Report" }
        wallet.findViewById<View>(R.id.history_report_tv)!!.performClick()
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.report_no_credit_bt)?.isShown == true }
        // the backend no longer knows the earning, so it answers the report with an error
        backend.state.transactions.getValue(expert.key).clear()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.report_no_credit_bt)!!.performClick()
        // The failure reaches the expert only as this toast.
        runUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
    }
}
