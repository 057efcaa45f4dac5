/*
 * Contract for handing a navigation request model on, returning a Boolean result.
 */
package com.obvodor.navigator.data.navigation

import com.obvodor.navigator.data.models.NavigatorDataModel

interface FragmentNavigatorInterface {
    suspend fun navigateToFragment(navigatorDataModel: NavigatorDataModel): Boolean
}
