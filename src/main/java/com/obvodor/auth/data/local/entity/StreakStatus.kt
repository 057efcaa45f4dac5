/*
 * The states a streak can be in; NOT is what create uses for a missing or unknown status.
 */
package com.obvodor.auth.data.local.entity

enum class StreakStatus {
    SAFE, UNSAFE, BROKEN, NOT
}
