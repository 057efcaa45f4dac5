/*
 * Adds a required graph id, while the destination id stays nullable.
 */
package com.obvodor.navigator.data.models

import android.os.Bundle

data class GraphNavigator(
    val navigationGraph: Int,
    override val navigationId: Int?,
    override val bundle: Bundle?
) : NavigatorObject(navigationId, bundle)
