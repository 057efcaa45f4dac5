/*
 * Stores a Facebook app link's target URI and the current time in the USER_EVENTS preferences. Any
 * exception goes to crash reporting and is not rethrown.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.facebook.applinks.AppLinkData
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType

internal fun MainActivityViewModel.saveFbAppLinkData(appLinkData: AppLinkData) {
    try {
        obvoDorLocally.saveIntoThisPreference(
            ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.FB_APP_LINK,
            appLinkData.targetUri.toString()
        )
        // Written after the URI, so if the first save throws, no time is saved.
        obvoDorLocally.saveIntoThisPreference(
            ObvoDorSharedPreferenceType.USER_EVENTS,
            obvoDorSharedPrefKeys.FB_APP_LINK_EVENT_TIME,
            System.currentTimeMillis()
        )
    } catch (e: Exception) {
        e.message
        obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
    }

}
