/*
 * Lists the four categories used to classify how a call ended.
 */
package com.obvodor.healing.healing.data.objects

enum class CallEndingType {
    HANGING_UP, CANCELLING, EXPIRING, OTHER
}
