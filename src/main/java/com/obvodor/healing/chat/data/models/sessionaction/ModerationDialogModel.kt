/*
 * Describes a moderation dialog with a type, a title, an optional description and a list of
 * options, and fills it from the extras map of a view-dialog pending-intent model. The class is
 * parcelable, with the options list written as a raw value. The Gson names "ttl", "desc" and "opt"
 * also serve as the extras keys read here, while the type is taken from the pending-intent model
 * itself.
 */
package com.obvodor.healing.chat.data.models.sessionaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.ViewDialogType
import com.obvodor.content.pendindgIntents.models.ViewDialogPIModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ModerationDialogModel(
    @SerializedName(DIALOG_TYPE)
    val dialogType: ViewDialogType,
    @SerializedName(DIALOG_TITLE)
    val dialogTitle: String,
    @SerializedName(DIALOG_DESCRIPTION)
    val dialogDescription: String?,

    @SerializedName(DIALOG_OPTIONS)
    val dialogOptions: @RawValue ArrayList<ModerationOptionModel>
) : Parcelable {
    companion object {
        private const val TAG = "ModerationDialogModel"

        private const val DIALOG_TYPE = "t"
        private const val DIALOG_TITLE = "ttl"
        private const val DIALOG_DESCRIPTION = "desc"
        private const val DIALOG_OPTIONS = "opt"

        fun createFromViewDialogPIModel(piModel: ViewDialogPIModel): ModerationDialogModel {
            val data = piModel.dialogExtras
            // A missing title becomes an empty string, but a missing description stays null, so
            // only the description can be absent.
            val title = data[DIALOG_TITLE]?.toString() ?: ""
            val description = data[DIALOG_DESCRIPTION]?.toString()
            // Absent options become an empty list before conversion, and the cast expects a list
            // of string-keyed maps.
            val opts = data[DIALOG_OPTIONS] as ArrayList<HashMap<String,Any>>? ?: arrayListOf()
            return ModerationDialogModel(
                dialogType = piModel.dialogType,
                dialogTitle = title,
                dialogDescription = description,
                dialogOptions = ModerationOptionModel.crateFromHashmapList(opts)
            )
        }

    }


}
