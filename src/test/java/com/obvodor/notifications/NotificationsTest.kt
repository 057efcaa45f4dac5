package com.obvodor.notifications

import android.app.NotificationManager
import android.content.Context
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
    fun thePendingNotificationsPullIsScheduledOnceWhenCreated() {
        // the app scheduled it once at start; a second creation keeps that one
        val workManager = WorkManager.getInstance(context)
        NotificationWorkManager(workManager)
        val infos = workManager.getWorkInfosForUniqueWork("fetch_notification").get()
        assertEquals(1, infos.size)
        assertTrue(infos.single().state == WorkInfo.State.ENQUEUED)
        assertTrue(infos.single().tags.contains("FETCH_NOTIFICATION"))
    }
}
