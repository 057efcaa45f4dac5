/*
 * Lets callers trigger a click, a one-shot buzz or a waveform without checking the Android
 * version: each method uses VibrationEffect on newer releases and the older duration or pattern
 * calls otherwise.
 */
package com.obvodor.healing.healing.data.managers

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

class ObvoDorVibratorManager @Inject constructor(private val vibrator: Vibrator) {

    fun vibrateOnClick(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            // Before API 29 there is no predefined click, so a 70 ms one-shot buzz is used.
            crateOneShotVibration(70)
        }
    }

    /**
     * The timings alternate off and on in ms, and repeat is the index to loop from, or -1 to play
     * once.
     */
    fun createWaveformVibration(vibrationWaveTimings:LongArray,repeat:Int){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    vibrationWaveTimings,repeat
                )
            )
        }else{
            vibrator.vibrate(vibrationWaveTimings,repeat)
        }
    }

    fun crateOneShotVibration(milliseconds:Long){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    milliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE,
                )
            )
        }else{
            vibrator.vibrate(milliseconds)
        }
    }

    fun cancelVibration(){
        vibrator.cancel()
    }

    companion object{
        /**
         * Plays as no wait, 500 ms buzz, then 1500 ms pause.
         */
        val SESSION_VIBRATION_WAVE_PATTERN = longArrayOf(
            0, 500, 1500
        )
    }
}
