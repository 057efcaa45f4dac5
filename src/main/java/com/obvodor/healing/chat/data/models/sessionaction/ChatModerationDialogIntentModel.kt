/*
 * Pairs a moderation id with the dialog content built from a view-dialog pending-intent model.
 * Both parts are parcelable, and Gson serializes them under the short names "id" and "i".
 */
package com.obvodor.healing.chat.data.models.sessionaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.ViewDialogPIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatModerationDialogIntentModel(
    @SerializedName(MODERATION_ID)
    val id: String,
    @SerializedName(MODERATION_INTENT)
    val moderationDialogModel: ModerationDialogModel
) : Parcelable {
    companion object {
        private const val TAG = "ModerationDialogModel"

        private const val MODERATION_INTENT = "i"
        private const val MODERATION_ID = "id"


        /**
         * Passes the id through unchanged and leaves all dialog-field extraction to
         * ModerationDialogModel.
         */
        fun create(id: String,viewDialogPI: ViewDialogPIModel): ChatModerationDialogIntentModel {
            return ChatModerationDialogIntentModel(
                id,
                ModerationDialogModel.createFromViewDialogPIModel(viewDialogPI)
            )
        }
    }
}
