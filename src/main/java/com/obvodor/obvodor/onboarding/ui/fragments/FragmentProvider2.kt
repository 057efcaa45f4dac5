/*
 * Function object that always returns the fragment it was built with.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider2(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
