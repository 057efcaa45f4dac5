/*
 * Pairs a UPI app's package and name with its icon and default flag.
 */
package com.obvodor.payments.data.recharge

import android.graphics.drawable.Drawable

data class UpiAppModel(
    val packageName: String,
    val appName: String,
    val appIcon: Drawable,
    val isDefault: Boolean
)
