/*
 * Suspends while asking the fragment's vibrator manager for a single one-shot vibration of length
 * 150.
 */
package com.obvodor.healing.call.ui.fragments

private suspend fun OngoingCallSessionFragment.vibrateOnce(){
    vibratorManager.crateOneShotVibration(150L)
}
