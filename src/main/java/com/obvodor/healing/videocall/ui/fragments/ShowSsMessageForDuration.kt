/*
 * Makes the message view visible for 1200 ms and then hides it with GONE; being suspend, it must
 * run inside a coroutine.
 */
package com.obvodor.healing.videocall.ui.fragments

import android.view.View
import kotlinx.coroutines.delay

suspend fun OngoingVideoCallSessionFragment.showSsMessageForDuration(){
        binding.ssMessage.visibility = View.VISIBLE
        delay(1200)
        binding.ssMessage.visibility = View.GONE
    }
