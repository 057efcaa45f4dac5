/*
 * Passes Facebook AppLinkData received by MainActivity on to the view model's handleFbAppLinkData.
 */
package com.obvodor.obvodor.home.ui.activity

import com.facebook.applinks.AppLinkData

fun MainActivity.processFacebookAppLink(appLinkData: AppLinkData) {
    mainActivityViewModel.handleFbAppLinkData(appLinkData)
}
