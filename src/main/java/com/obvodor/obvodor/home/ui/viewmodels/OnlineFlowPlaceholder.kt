/*
 * Online-flow callback taking a user key and availability list; invoking it always throws.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability

internal val onlineFlowPlaceholder = { userKey: String, availability: List<Availability> ->
    throw Exception("Implement this in UI for Online Flow")
}
