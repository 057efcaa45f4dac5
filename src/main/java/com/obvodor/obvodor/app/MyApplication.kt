/*
 * Sets up the process-wide application object, wiring WorkManager to Hilt-built workers and
 * starting app-wide services at launch. SplitCompat is installed as soon as the base context is
 * attached. In onCreate, Hilt's generated base class injects the fields, which builds the
 * ObvoDorApp singleton. Notification setup then runs on API 26 and above, and the notification
 * work manager is fetched so that creating it schedules its periodic work.
 */
package com.obvodor.obvodor.app

import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.android.play.core.splitcompat.SplitCompat
import com.obvodor.notifications.data.factory.ObvoDorNotificationFactory
import com.obvodor.notifications.data.worker.NotificationWorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    /**
     * Fetched through EntryPoints so these objects come straight from the singleton component
     * rather than from injected fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
        fun notificationWorkManager(): NotificationWorkManager
    }

    /**
     * Nothing reads this field, but injecting it builds the singleton, and that runs its whole
     * startup init block.
     */
    @Inject
    lateinit var obvoDorApp: ObvoDorApp

    @Inject
    lateinit var obvoDorNotificationFactory: ObvoDorNotificationFactory

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super so the base context is already attached. It lets this process load code
        // and resources from split modules installed on demand.
        SplitCompat.install(this)
    }

    /**
     * Both the worker executor and the internal task executor share the Dispatchers.Default thread
     * pool. Fifty is passed as the scheduler limit.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setExecutor(Dispatchers.Default.asExecutor())
            .setWorkerFactory(EntryPoints.get(
                this,
                HiltWorkerFactoryEntryPoint::class.java).workerFactory())
            .setTaskExecutor(Dispatchers.Default.asExecutor())
            .setMaxSchedulerLimit(50)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Skipped below API 26 (Build.VERSION_CODES.O), so older devices never call
        // setupNotifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            obvoDorNotificationFactory.setupNotifications()
        }
        // Creating it schedules the periodic pull of pending notifications.
        EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java).notificationWorkManager()
    }

    companion object {
        private const val TAG = "MyApplication"
    }
}
