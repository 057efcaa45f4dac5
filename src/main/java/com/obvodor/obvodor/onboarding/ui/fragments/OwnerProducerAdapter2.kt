/*
 * Forwards each invoke to the given owner producer, returning whatever owner it yields.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter2(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
