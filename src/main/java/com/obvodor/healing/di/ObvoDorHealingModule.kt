/*
 * Hilt bindings for the whole app: one HealingDatabase, opened with the application context,
 * supplies all three DAOs. The system managers and the two receivers are built on demand from that
 * same context. Only the database, the DAOs and the BluetoothManager are singletons.
 */
package com.obvodor.healing.di

import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.PowerManager
import com.obvodor.healing.call.data.receivers.AudioDeviceStateReceiver
import com.obvodor.healing.call.data.receivers.BluetoothDeviceEventReceiver
import com.obvodor.healing.database.HealingDatabase
import com.obvodor.healing.database.dao.ScreenshotDao
import com.obvodor.healing.database.dao.SessionDataDao
import com.obvodor.healing.database.dao.SessionEventsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The healing database with its DAOs, and the system services and receivers the session clients
 * use.
 */
@Module
@InstallIn(SingletonComponent::class)
object ObvoDorHealingModule {
    @Provides
    @Singleton
    fun providesHealingDatabase(@ApplicationContext context: Context): HealingDatabase =
        HealingDatabase.getDatabase(context)

    /**
     * DAOs come straight from the singleton database, so each binding hands out the instance that
     * database exposes.
     */
    @Provides
    @Singleton
    fun provideScreenshotDao(healingDatabase: HealingDatabase): ScreenshotDao = healingDatabase.screenshotDao

    @Provides
    @Singleton
    fun provideSessionDataDao(healingDatabase: HealingDatabase): SessionDataDao = healingDatabase.sessionDataDao

    @Provides
    @Singleton
    fun provideSessionEventsDao(healingDatabase: HealingDatabase): SessionEventsDao = healingDatabase.sessionEventsDao

    /**
     * Unscoped, so each injection calls getSystemService again; the non-null cast throws if the
     * service returns null.
     */
    @Provides
    fun providesAudioManager(@ApplicationContext context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    @Singleton
    fun providesBluetoothManager(@ApplicationContext context: Context): BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    @Provides
    fun providesPowerManger(@ApplicationContext context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun providesSensorManager(@ApplicationContext context: Context): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Unscoped: every injection site gets its own receiver instance built on the application
     * context.
     */
    @Provides
    fun providesAudioDeviceStateReceiver(@ApplicationContext context: Context): AudioDeviceStateReceiver =
        AudioDeviceStateReceiver(context)

    @Provides
    fun providesBluetoothDeviceEventReceiver(@ApplicationContext context: Context): BluetoothDeviceEventReceiver =
        BluetoothDeviceEventReceiver(context)
}
