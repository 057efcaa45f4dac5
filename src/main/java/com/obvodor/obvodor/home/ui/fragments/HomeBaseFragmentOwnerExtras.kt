/*
 * Supplies CreationExtras by trying the optional producer first, then the lazily resolved owner's
 * default extras, then CreationExtras.Empty.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class HomeBaseFragmentOwnerExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            val extras = factoryPromise.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading the Lazy value resolves the owner if not yet done; an owner without
        // HasDefaultViewModelProviderFactory gives null and so the empty extras.
        val viewModelStoreOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return viewModelStoreOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
