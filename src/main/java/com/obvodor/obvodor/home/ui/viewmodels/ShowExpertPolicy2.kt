/*
 * Returns true while the locally stored status says the expert policy has not been shown yet.
 */
package com.obvodor.obvodor.home.ui.viewmodels

internal class ShowExpertPolicy2(
    private val viewModel: HomePageHidingLayoutViewModel
) {

    suspend operator fun invoke(): Boolean {
        return !viewModel.obvoDorLocally.getExpertPolicyShownStatus()
    }
}
