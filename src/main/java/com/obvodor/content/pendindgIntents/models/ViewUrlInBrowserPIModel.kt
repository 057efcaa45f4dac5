/*
 * Pending intent model tagged VIEW_URL_IN_BROWSER that carries a single URL string; create builds
 * it from a map by the "webUrl" key, matching the Gson field name.
 */
package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewUrlInBrowserPIModel(
  @SerializedName("pit")
  override val pendingIntentType: PendingIntentType = PendingIntentType.VIEW_URL_IN_BROWSER,
  @SerializedName("webUrl") val webUrl: String
) : ClarityPendingIntent,
    Parcelable {

  companion object {
    private const val TAG = "ViewUrlInBrowserPIModel"

    private const val WEBSITE_URL = "webUrl"

    fun create(hashMap: HashMap<String, Any>): ViewUrlInBrowserPIModel {
      // If the key is absent, Kotlin's nullable toString yields the text "null", so webUrl is
      // never null.
      return ViewUrlInBrowserPIModel(webUrl = hashMap[WEBSITE_URL].toString())
    }
  }

  override fun describeContents(): Int = 0
}
