/*
 * Chooses the ViewModelProvider.Factory for a fragment-scoped ViewModel, preferring the owner's
 * own default factory.
 */
package com.obvodor.userprofile.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelFactoryProvider - Provides ViewModelProvider.Factory for Fragment
 *
 * Used by viewModels to create the factory
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner; if it lacks
     * HasDefaultViewModelProviderFactory, the fragment's default factory is returned, so a factory
     * is always produced.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
