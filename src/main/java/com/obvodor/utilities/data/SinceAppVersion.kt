/*
 * Tags code with an app version code and name, visible in source only.
 */
package com.obvodor.utilities.data

@Retention(AnnotationRetention.SOURCE)
annotation class SinceAppVersion(
    val versionCode: String,
    val versionName: String
)
