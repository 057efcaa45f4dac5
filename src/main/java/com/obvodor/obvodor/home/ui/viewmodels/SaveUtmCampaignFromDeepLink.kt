/*
 * Saves the deep link's query value named by utmCampaign under that same key, writing nothing when
 * absent.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.net.Uri

internal fun MainActivityViewModel.saveUtmCampaignFromDeepLink(deepLink: Uri) {
    deepLink.getQueryParameter(obvoDorSharedPrefKeys.utmCampaign)?.let {
        obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorSharedPrefKeys.utmCampaign, it)
    }
}
