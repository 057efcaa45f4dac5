/*
 * Saves the deep link's utmTheme query value under the same key, skipping when absent.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.net.Uri

internal fun MainActivityViewModel.saveUtmThemeFromDeepLink(deepLink: Uri) {
    deepLink.getQueryParameter(obvoDorSharedPrefKeys.utmTheme)?.let {
        obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorSharedPrefKeys.utmTheme, it)
    }
}
