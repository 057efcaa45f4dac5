package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.enums.ViewDialogType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Pending intent model which represents opening a [ViewDialogType]
 */
@Parcelize
data class ViewDialogPIModel(
  @SerializedName("pit") override val pendingIntentType: PendingIntentType = PendingIntentType.VIEW_DIALOG,
  @SerializedName("t") val dialogType: ViewDialogType,
  @SerializedName("extras") val dialogExtras: HashMap<String, @RawValue Any>
) : ClarityPendingIntent,
  Parcelable {
  companion object {
    private const val TAG = "ViewDialogPIModel"

    private const val DIALOG_TYPE = "t"
    private const val DIALOG_EXTRAS = "extras"

    /**
     * Creates a new instance of ViewDialogPIModel from a Map.
     *
     * @param hashmap the Map containing the properties to be initialized.
     * @return a new instance of ViewDialogPIModel.
     */
    fun create(hashmap: HashMap<String, Any>): ViewDialogPIModel {
      // The "extras" entry becomes the map read from below, and an absent one becomes an empty
      // map, so dialogExtras is never null.
      val hashMap = (hashmap[DIALOG_EXTRAS] as HashMap<String, Any>?) ?: hashMapOf()

      // The dialog type is looked up inside the extras map, not at the top level, so a "t" beside
      // "extras" is ignored.
      val dialogName = hashMap[DIALOG_TYPE]?.toString()
      return ViewDialogPIModel(
        dialogType = ViewDialogType.valueOfString(dialogName),
        dialogExtras = hashMap
      )
    }
  }

  override fun describeContents(): Int = 0
}
