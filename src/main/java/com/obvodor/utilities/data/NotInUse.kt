package com.obvodor.utilities.data

/** Marks code kept in the tree but no longer called. */
@Retention(AnnotationRetention.SOURCE)
annotation class NotInUse(
    val reason: String,
    val since: SinceAppVersion = SinceAppVersion("", "")
)
