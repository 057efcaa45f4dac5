/*
 * Wraps a function returning a ViewModelStoreOwner, calling it afresh on each invocation.
 */
package com.obvodor.healing.call.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
