/*
 * Returns the ViewModelStore of the owner held in the Lazy, reading its value on each call and
 * resolving it if not done yet.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class HomeBaseFragmentOwnerStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
