/*
 * Supplies CreationExtras for a ViewModel, preferring the optional producer's result and otherwise
 * using the hosting activity's defaults.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class HomeBaseFragmentActivityExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // A null producer and a producer that returns null both reach the activity fallback below.
        if (factoryPromise != null) {
            val extras = factoryPromise.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Falls back to the hosting activity's extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
