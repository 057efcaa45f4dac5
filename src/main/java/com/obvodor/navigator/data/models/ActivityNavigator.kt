/*
 * Navigation target that narrows the base's nullable id to a required one, with an optional
 * bundle.
 */
package com.obvodor.navigator.data.models

import android.os.Bundle

data class ActivityNavigator(
    override val navigationId: Int,
    override val bundle: Bundle?
) : NavigatorObject(navigationId, bundle)
