/*
 * Adapts a plain function to a LiveData Observer, forwarding each changed value to it.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.lifecycle.Observer

class FunctionObserver(private val onChangedFun: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onChangedFun(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && onChangedFun == other.onChangedFun

    /**
     * Derived from the wrapped function alone, so equal observers also share a hash code.
     */
    override fun hashCode(): Int = onChangedFun.hashCode()
}
