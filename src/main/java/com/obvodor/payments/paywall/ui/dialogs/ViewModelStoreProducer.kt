/*
 * Returns the lazily resolved owner's ViewModelStore, resolving the owner on the first call.
 */
package com.obvodor.payments.paywall.ui.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
