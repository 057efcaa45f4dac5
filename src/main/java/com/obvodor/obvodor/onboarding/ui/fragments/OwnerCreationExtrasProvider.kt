/*
 * Picks creation extras: the caller's producer wins; otherwise the lazily resolved owner supplies
 * its defaults, or empty extras.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value
            .let {
                // Only owners with a default factory carry default extras; any other owner gets
                // CreationExtras.Empty.
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
