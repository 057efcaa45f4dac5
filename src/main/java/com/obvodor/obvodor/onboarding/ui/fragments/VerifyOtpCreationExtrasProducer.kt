package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used to extract [CreationExtras] from [ViewModelStoreOwner] for the fragment's view model.
 * If an extrasProducer is passed in and returns a value, this will return that value.
 * Otherwise, if the owner is a [HasDefaultViewModelProviderFactory], this will return
 * the result of [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras].
 * Otherwise, this will return [CreationExtras.Empty]
 */
internal class VerifyOtpCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the caller's producer always wins over the owner's defaults.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner = ownerDelegate.value
            // When the caller supplies no extras producer, or its producer returns null, the
            // owner's default extras are used if it offers them, otherwise empty extras.
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
