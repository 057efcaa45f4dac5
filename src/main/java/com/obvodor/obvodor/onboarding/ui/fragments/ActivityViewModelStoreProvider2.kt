/*
 * Supplies the host activity's view model store; the fragment must be attached when invoked.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
