package com.obvodor.obvodor.home.data.clients

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Callbacks through which the pending intent client drives the home screen; only onClientError has
 * a default, so the rest must be implemented.
 */
interface PendingIntentListener {
    // errors from the pending intent client are routed here.
    fun onClientError(e: String?) {}

    // to refresh the current feed
    fun refreshCurrentFeed()

    // to sign in user with the given token
    fun signIn(token: String)

    // to navigate user to tab using pending intent
    fun currentTabPosition(position: Int)

    // to navigate to any fragment or dialog in home activity
    fun navigateToFragment(@IdRes navigationId: Int, bundle: Bundle?)

    // to navigate within the healers screen
    fun navigateHealersTo(navigationId: Int, bundle: Bundle?)

    // to view any link in mobile browser
    fun viewThisLinkInMobileBrowser(link: String)
}
