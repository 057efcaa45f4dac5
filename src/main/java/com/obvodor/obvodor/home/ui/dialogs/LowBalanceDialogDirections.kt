/*
 * Exposes the dialog's one argument-free navigation action to the wallet graph; the class cannot
 * be instantiated.
 */
package com.obvodor.obvodor.home.ui.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class LowBalanceDialogDirections private constructor() {
  companion object {
    fun actionLowBalanceDialogToNavGraphWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lowBalanceDialog_to_nav_graph_wallet)
  }
}
