package com.obvodor.obvodor.home.ui.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
