package com.obvodor.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorNotificationStyle
import com.obvodor.notifications.data.repo.NotificationsRepository
import com.obvodor.notifications.data.worker.NotificationWorkManager
import com.obvodor.notifications.di.ObvoDorNotificationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.obvodor.auth.LocalBackend
import com.obvodor.healing.session.OtherApp
import com.obvodor.obvodor.app.navHost
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startMainActivity
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService
import org.robolectric.Robolectric
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment

@RunWith(AppTestRunner::class)
class NotificationsTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun aNotificationIsPostedUnderItsTrayIdOpensMainActivityAndCanBeCancelled() {
        val manager = ObvoDorNotificationModule.providesNotificationManager(context)
        val repository = NotificationsRepository(context, manager)
        repository.showNotification(
            ObvoDorNotification.createCustomNotification(11, 42, ObvoDorNotificationStyle.NormalNotificationStyle, "Title", "Body")
        )
        val shadow = shadowOf(manager)
        val posted = shadow.getNotification(42)
        assertEquals("Title", posted.extras.getCharSequence("android.title").toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ObvoDorNotification.MAIN_ACTIVITY_CLASS_NAME, opens.component!!.className)
        assertEquals(11, opens.getIntExtra(ObvoDorNotification.NOTIFICATION_KEY, -1))

        repository.cancelThisNotification(42)
        assertEquals(0, shadow.size())
    }

    @Test
    fun aListenersMissedRequestsArePulledAsNotificationsWhoseTapOpensTheHealeesPageWithoutAListenersParts() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Nila", phoneNumber = "+919750000033", ratesPerMinute = mapOf("CHAT" to 4L))
        val healee = backend.state.userForPhone("+919750000034").apply { name = "Ravi" }
        // none for a request she refused, nor for her own call to the healee at the head of her wait list, which she withdrew
        // (asked before the others, so a wrongly filed one would reach her tray before theirs)
        val asha = backend.state.userForPhone("+919750000036").apply { name = "Asha" }
        val kiran = backend.state.userForPhone("+919750000037").apply { name = "Kiran" }
        for (u in listOf(asha, kiran)) backend.state.credit(u, 10_000, "Recharge")
        OtherApp(backend, asha.key).post("/userstate/changeThisUserState", "nsp" to mapOf("sts" to -1, "hrk" to expertKey), "up" to mapOf("uk" to asha.key))
        OtherApp(backend, expertKey).inSession("Cancelled", backend.state.sessions.values.single { it.healee == asha.key }.uid)
        backend.state.queues[expertKey] = java.util.concurrent.CopyOnWriteArrayList(listOf(linkedMapOf<String, Any?>("uk" to kiran.key, "mp" to "CHAT", "ct" to backend.state.now())))
        OtherApp(backend, expertKey).post("/userstate/changeThisUserState", "nsp" to mapOf("sts" to -1), "up" to mapOf("uk" to expertKey))
        OtherApp(backend, expertKey).inSession("Cancelled", backend.state.sessions.values.single { it.healee == kiran.key }.uid)
        // two healees ask her for a chat and cancel before she answers: the backend keeps a missed-request notification each
        for (asker in listOf(healee, backend.state.userForPhone("+919750000035").apply { name = "Meera" })) {
            backend.state.credit(asker, 10_000, "Recharge")
            val app = OtherApp(backend, asker.key)
            app.post("/userstate/changeThisUserState", "nsp" to mapOf("sts" to -1, "hrk" to expertKey), "up" to mapOf("uk" to asker.key))
            app.inSession("Cancelled", backend.state.sessions.values.single { it.healee == asker.key }.uid)
        }

        // she signs in; the system runs the app's pull of pending notifications, which posts it
        val controller = startMainActivity()
        controller.get().navHost.signIn(backend, "9750000033")
        controller.get().navHost.waitFor(com.obvodor.obvodor.R.id.homeBaseFragment)
        val workManager = WorkManager.getInstance(context) as WorkManagerImpl
        val pull = workManager.getWorkInfosForUniqueWork("fetch_notification").get().single()
        workManager.startWork(StartStopToken(WorkGenerationalId(pull.id.toString(), 0)))
        val tray = shadowOf(ObvoDorNotificationModule.providesNotificationManager(context))
        val missed = { tray.allNotifications.singleOrNull { it.extras.getCharSequence("android.title")?.toString() == "Ravi" } }
        // both stay in the tray, each in its own slot, titled with who asked
        val missedFrom = { tray.allNotifications.filter { it.extras.getCharSequence("android.text")?.toString()?.startsWith("Missed") == true }
            .mapNotNull { it.extras.getCharSequence("android.title")?.toString() } }
        runUntil { missedFrom().containsAll(listOf("Ravi", "Meera")) }
        assertEquals(listOf("Meera", "Ravi"), missedFrom().sorted())
        // its body says what was missed and what a tap does, not the name again
        assertEquals("Missed chat request. Tap to see their profile", missed()!!.extras.getCharSequence("android.text").toString())

        // its tap brings the app up on Ravi's profile (a healee's, which the app shows without her name)
        controller.pause().newIntent(shadowOf(missed()!!.contentIntent).savedIntent).resume()
        val profile = { controller.get().navHost.childFragmentManager.fragments.lastOrNull() as? AnyUserProfileFragment }
        runUntil { profile()?.anyUserFragmentViewModel?.selectedUserModelLiveData?.value != null }
        assertEquals(healee.key, profile()!!.selectedUserKey)
        // a healee's page: none of a listener's parts (offline note, charges, expertise, ratings, details)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(profile()!!.requireView())
        assertTrue("a listener's part on $shown", shown.none { it in listOf("Listener is offline", "Charges", "Expertise", "Ratings", "Details", "-.--") })
    }

    @Test
    fun thePendingNotificationsPullIsScheduledOnceWhenCreated() {
        // the app scheduled it once at start; a second creation keeps that one
        val workManager = WorkManager.getInstance(context)
        NotificationWorkManager(workManager)
        val infos = workManager.getWorkInfosForUniqueWork("fetch_notification").get()
        assertEquals(1, infos.size)
        assertTrue(infos.single().state == WorkInfo.State.ENQUEUED)
        assertTrue(infos.single().tags.contains("FETCH_NOTIFICATION"))
    }

    @Test
    fun eachInboxSyncMessageQueuesItsOwnSyncAfterTheOneBefore() {
        // FCM hands the running messaging service two sync messages in a row
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").putExtra("pi", """{"t":"SYNC_SERVER"}""")).create()
        service.startCommand(0, 1)
        service.startCommand(0, 2)
        // the first sync waits to run, the second waits for the first
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("inbox").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED), infos.map { it.state }.sorted())
    }
}
