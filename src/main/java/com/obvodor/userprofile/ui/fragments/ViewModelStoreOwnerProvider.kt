package com.obvodor.userprofile.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwnerProvider - Provides ViewModelStoreOwner for Fragment scoping
 *
 * Used to scope ViewModels to the Fragment's lifecycle
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; no result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
