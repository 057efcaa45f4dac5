package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved [ViewModelStoreOwner]
 * for the fragment's view model.
 */
internal class VerifyOtpViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on first call, so the view model store is never touched before the
        // owner exists.
        return ownerDelegate.value.viewModelStore
    }
}
