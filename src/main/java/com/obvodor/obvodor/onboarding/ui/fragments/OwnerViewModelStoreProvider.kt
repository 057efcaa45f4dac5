/*
 * Returns the lazily resolved owner's store; the owner is created on first call and reused
 * afterwards.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
