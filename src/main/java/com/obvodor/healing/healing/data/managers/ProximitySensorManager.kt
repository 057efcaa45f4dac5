/*
 * Blanks the screen while something is near the proximity sensor. After register, each proximity
 * reading below the sensor's maximum range acquires a proximity screen-off wake lock, and a
 * reading at or above it releases the lock. releaseSensor detaches the listener and drops the
 * lock. If the device lacks the sensor or the wake lock level, register attaches nothing.
 */
package com.obvodor.healing.healing.data.managers

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import javax.inject.Inject

/**
 * This class handles switching off screen based on proximity
 */
class ProximitySensorManager @Inject constructor(
    private val sensorManager: SensorManager, powerManager: PowerManager
) {
    private val proximitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    private var sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                if (it.sensor?.type == Sensor.TYPE_PROXIMITY) {
                    // An empty value array gives no distance to compare, so the event is ignored.
                    if (it.values.size == 0) return
                    proximitySensor?.apply {
                        // A near object reads below maximumRange, e.g. 0 against a range of 5
                        // turns the screen off, while 5 turns it back on.
                        if (it.values[0] < maximumRange) {
                            turnOffScreen()
                        } else {
                            turnOnScreen()
                        }
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    private var wakeLock: WakeLock? = null

    init {
        try {
            // The lock stays null when this level is unsupported or creation throws, and register
            // then does nothing.
            if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "clarity:proximity_wake_lock"
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun acquireWakeLock() = wakeLock?.let {
        if (!it.isHeld) {
            // The timeout of 600,000 ms (ten minutes) lets the lock lapse even if no far reading
            // arrives.
            it.acquire(10 * 60 * 1000L)
        }
    }

    private fun releaseWakeLock() = wakeLock?.let {
        if (it.isHeld) {
            it.release()
        }
    }

    private fun turnOffScreen() {
        acquireWakeLock()
    }

    private fun turnOnScreen() {
        releaseWakeLock()
    }

    fun register() {
        // Starts from a detached listener and released lock, so a lock from an earlier
        // registration is not kept.
        releaseSensor()
        wakeLock?.run {
            proximitySensor?.let {
                sensorManager.registerListener(
                    sensorEventListener,
                    it,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }
    }

    fun releaseSensor() {
        unRegister()
        releaseWakeLock()
    }

    /**
     * Detaches the listener only; a held lock stays until releaseSensor or its timeout.
     */
    fun unRegister() {
        sensorManager.unregisterListener(sensorEventListener)
    }


    companion object {
        private const val TAG = "ProximitySensorManager"
    }

}
