/*
 * Supplies the single navigation action from the previous-queries feed to the detail dialog;
 * because ActionOnlyNavDirections carries no arguments, the dialog's query model has to be
 * supplied another way.
 */
package com.obvodor.obvodor.listenercare.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvodor.obvodor.R

class PreviousQueriesFeedFragmentDirections private constructor() {
  companion object {
    fun actionPreviousQueryFragmentToPreviousQueryDetailDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previousQueryFragment_to_previousQueryDetailDialog)
  }
}
