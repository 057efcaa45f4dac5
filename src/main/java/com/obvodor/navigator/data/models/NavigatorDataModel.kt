/*
 * Pairs a NavigationDestinations direction with an optional Bundle of extras.
 */
package com.obvodor.navigator.data.models

import android.os.Bundle
import com.obvodor.navigator.data.directions.NavigationDestinations

data class NavigatorDataModel(
    val direction: NavigationDestinations,
    val extras: Bundle?
)
