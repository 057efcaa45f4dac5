/*
 * Calls the wrapped producer on each invocation and casts the result to ViewModelStoreOwner,
 * throwing if it is null or another type.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class HomeBaseFragmentOwnerCastAlt(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
