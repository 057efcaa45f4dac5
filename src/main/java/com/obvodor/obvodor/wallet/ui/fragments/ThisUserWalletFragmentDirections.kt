/*
 * Holds the navigation action from the user's wallet screen to the recharge offers screen, built
 * without arguments through the companion object.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class ThisUserWalletFragmentDirections private constructor() {
  companion object {
    fun actionThisUserWalletFragmentToRechargeOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thisUserWalletFragment_to_rechargeOffersFragment)
  }
}
