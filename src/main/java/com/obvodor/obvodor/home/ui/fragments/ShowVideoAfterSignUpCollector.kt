/*
 * On a true emission, waits two seconds and then opens the info video keyed "SingUp"; false
 * emissions are ignored.
 */
package com.obvodor.obvodor.home.ui.fragments

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ShowVideoAfterSignUpCollector(private val fragment: HomeBaseFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if(value) {
                // Cancelling the collecting coroutine during this pause skips the video, and the
                // next value is handled only after this emit returns.
                delay(2.toDuration(DurationUnit.SECONDS))
                fragment.showThisInfoVideo("SingUp")
            }
        }
    }
