/*
 * Wraps an untyped flow as a String flow: strings pass through, while null or any non-string value
 * is emitted as an empty string.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStringFlow(
    private val thisUnsafeTransform: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        thisUnsafeTransform.collect { value ->
            return@collect collector.emit((value as? String) ?: "")
        }
    }

}
