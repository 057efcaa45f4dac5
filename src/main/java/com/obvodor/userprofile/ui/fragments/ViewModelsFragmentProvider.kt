package com.obvodor.userprofile.ui.fragments

import androidx.fragment.app.Fragment

/**
 * ViewModelsFragmentProvider - Provides the current Fragment for ViewModel scoping
 *
 * Used for delegated ViewModel scoping within the Fragment
 */
class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same Fragment given at construction, used as the ViewModel scope.
     */
    override fun invoke(): Fragment = fragment
}
