/*
 * Resolves to the same store as ActivityViewModelStoreProvider: the host activity's
 * ViewModelStore, looked up through requireActivity at call time.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProviderAlt(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
