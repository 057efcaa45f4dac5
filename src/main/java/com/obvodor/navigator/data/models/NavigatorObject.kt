/*
 * Abstract base whose open properties both default to null for subclasses to override.
 */
package com.obvodor.navigator.data.models

import android.os.Bundle

abstract class NavigatorObject(
    open val navigationId: Int? = null,
    open val bundle: Bundle? = null
)
