/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory, else the fragment's own default factory.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class HomeBaseFragmentOwnerFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast yields null for owners lacking a default factory, which routes to the
        // fragment fallback instead of throwing.
        val viewModelStoreOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val factoryPromise = viewModelStoreOwner?.defaultViewModelProviderFactory
        if (factoryPromise != null) {
            return factoryPromise
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
