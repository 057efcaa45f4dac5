package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PIFragment
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A class for creating a Navigate to fragment model.
 * This class implements the ClarityPendingIntent interface
 * and the Parcelable interface.
 */
@Parcelize
data class NavigateToFragmentPIModel(
  @SerializedName("pit")
  override val pendingIntentType: PendingIntentType = PendingIntentType.NAVIGATE_TO_FRAGMENT,

  @SerializedName("fn") val fragment: PIFragment,
  @SerializedName("extras") val extras: HashMap<String, @RawValue Any>?
) : ClarityPendingIntent,
  Parcelable {
  companion object {
    private const val TAG = "NavigateToFragmentPIMod"

    private const val FRAGMENT_NAME = "fn"
    private const val FRAGMENT_EXTRAS = "extras"

    /**
     * Creates a new instance of NavigateToFragmentPIModel from a HashMap.
     *
     * @param hashMap the HashMap containing the data for the new instance.
     * @return a new instance of NavigateToFragmentPIModel.
     */
    fun create(hashMap: HashMap<String, Any>): NavigateToFragmentPIModel {
      Objects.toString(hashMap)
      val pitString = hashMap[FRAGMENT_NAME]?.toString()
      // A missing "fn" entry or a name that valueOfString does not recognise both resolve to
      // PIFragment.NOT instead of failing.
      val piFragment = if (pitString != null) {
        PIFragment.valueOfString(pitString) ?: PIFragment.NOT
      } else {
        PIFragment.NOT
      }
      // The type is left at its default NAVIGATE_TO_FRAGMENT, and extras stays null when the map
      // has no "extras" entry.
      return NavigateToFragmentPIModel(
        fragment = piFragment,
        extras = hashMap[FRAGMENT_EXTRAS] as HashMap<String, Any>?
      )
    }
  }

  override fun describeContents(): Int = 0
}
