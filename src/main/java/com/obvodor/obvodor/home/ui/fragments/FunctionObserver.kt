/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality and hash follow the wrapped
 * lambda, so two wrappers around the same lambda count as one observer.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter is compared by its delegate, and hashCode uses
     * that same delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
