/*
 * Wraps a fragment as a function that returns that same fragment each call.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
