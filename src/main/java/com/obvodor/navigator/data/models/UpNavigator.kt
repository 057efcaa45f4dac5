/*
 * Holds only an optional popupTo id, so the base id and bundle stay null.
 */
package com.obvodor.navigator.data.models

data class UpNavigator(val popupTo: Int? = null) : NavigatorObject()
