/*
 * Pending intent model holding only its type, which defaults to OTHERS; Gson writes it under "pit"
 * and Parcelize makes it passable in a Parcel.
 */
package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent
import kotlinx.parcelize.Parcelize

@Parcelize
data class OthersPIModel(
  @SerializedName("pit") override val pendingIntentType: PendingIntentType = PendingIntentType.OTHERS
) : ClarityPendingIntent,
  Parcelable {
  companion object {
    private const val TAG = "OthersPIModel"
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0
}
