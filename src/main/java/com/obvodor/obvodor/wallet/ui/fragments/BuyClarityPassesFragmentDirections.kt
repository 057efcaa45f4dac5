/*
 * Provides, through a companion factory, argument-free NavDirections for the
 * navigate_to_clarity_pass_info_dialog action.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class BuyClarityPassesFragmentDirections private constructor() {
    companion object {
        fun navigateToClarityPassInfoDialog(
        ): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_clarity_pass_info_dialog)
    }
}
