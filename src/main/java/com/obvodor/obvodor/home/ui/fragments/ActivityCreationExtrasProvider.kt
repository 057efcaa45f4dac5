/*
 * Supplies CreationExtras for building an activity-scoped ViewModel from a fragment, using the
 * caller's producer when it yields extras and the host activity's defaults otherwise.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment is not attached, so this fallback only works once
        // attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
