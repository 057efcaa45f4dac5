package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser

/**
 * Determines whether the menu options should be shown to the provided [ObvoDorUser] based on their expert status.
 *
 * This function returns true if the user is not null, and indicates that they are an expert;
 * otherwise, it returns false.
 *
 * @return True if the user exists and is an expert; otherwise, false.
 */
internal object ShowMenuOptionsForListenersLiveData1 :
    (ObvoDorUser?) -> Boolean {
    override fun invoke(userModel: ObvoDorUser?): Boolean {
        // A null user is treated as not an expert, so logged-out or unloaded users never see the
        // menu options.
        return userModel != null && userModel.isExpert
    }
}
