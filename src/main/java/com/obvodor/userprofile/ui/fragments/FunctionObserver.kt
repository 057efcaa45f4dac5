/*
 * Adapts a Kotlin lambda into a LiveData Observer whose identity is the wrapped lambda.
 */
package com.obvodor.userprofile.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver Helper - Wrapper for lambda to LiveData Observer
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and the hash come from the delegate alone, so two wrappers built around the
        // same lambda compare equal and hash alike.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
