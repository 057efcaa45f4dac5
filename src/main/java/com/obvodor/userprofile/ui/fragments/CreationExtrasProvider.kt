/*
 * Supplies the CreationExtras used when a ViewModel is created, trying three sources in order and
 * returning the first that is non-null.
 */
package com.obvodor.userprofile.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtrasProvider - Provides CreationExtras for ViewModel creation
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer always wins; otherwise the lazy owner is resolved and its default
        // extras used only if it implements HasDefaultViewModelProviderFactory, else Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
