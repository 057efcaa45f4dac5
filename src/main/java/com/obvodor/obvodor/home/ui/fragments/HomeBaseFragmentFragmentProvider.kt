/*
 * Returns the fragment passed at construction on every call, as a zero-argument function.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class HomeBaseFragmentFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
