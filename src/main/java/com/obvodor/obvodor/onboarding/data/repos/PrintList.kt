/*
 * Output goes to Log.d as "index: item" with a zero-based index, so an empty list logs nothing.
 */
package com.obvodor.obvodor.onboarding.data.repos

import android.util.Log

/**
 * Logs each element of the list under the caller's tag, one line per element.
 */
internal fun <T> List<T>.printList(TAG: String) {
    forEachIndexed { index, item -> Log.d(TAG, "$index: $item") }
}
