/*
 * A positive count sometimes flashes the border and shows a message on screen, both for 1200 ms.
 */
package com.obvodor.healing.videocall.ui.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun OngoingVideoCallSessionFragment.onFakeScreenShotCaptured(count: Int) {
        if (count > 0) {

            // Math.random is uniform over [0,1), so this passes about 10% of the time.
            if (Math.random() < .1) {
                binding.flashBorderView.showForDuration(1200)
                viewLifecycleOwner.lifecycleScope.launch {
                    showSsMessageForDuration()

                }
            }

        }


    }
