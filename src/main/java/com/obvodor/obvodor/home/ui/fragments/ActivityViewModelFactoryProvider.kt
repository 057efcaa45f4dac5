/*
 * Returns the host activity's default ViewModel factory, looked up at each call, so the fragment
 * must be attached whenever it is invoked.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
