/*
 * Casts whatever the producer returns to ViewModelStoreOwner; null or any other type throws.
 */
package com.obvodor.payments.paywall.ui.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
