/*
 * Names the kinds of chat message media, ties each kind to a broader ObvoDorMediaType, and
 * converts each kind to and from a short string code.
 */
package com.obvodor.healing.chat.data.enums

import com.obvodor.content.data.enums.ObvoDorMediaType

/**
 * Several kinds share one broad type: STICKER_IMAGE, GIF_IMAGE and NORMAL_IMAGE all map to IMAGE,
 * so the broad type alone cannot recover the kind.
 */
enum class MessageMediaType(val mediaType: ObvoDorMediaType){
    STICKER_IMAGE(ObvoDorMediaType.IMAGE),
    GIF_IMAGE(ObvoDorMediaType.IMAGE),
    NORMAL_IMAGE(ObvoDorMediaType.IMAGE),
    NORMAL_AUDIO(ObvoDorMediaType.AUDIO),
    NORMAL_VIDEO(ObvoDorMediaType.VIDEO),
    PDF_DOC(ObvoDorMediaType.DOC),
    SHEET_DOC(ObvoDorMediaType.DOC),
    NORMAL_DOC(ObvoDorMediaType.DOC);

    /**
     * The wire code of this kind, the inverse of valueOfString.
     */
    fun getShortForm(): String = when (this) {
        STICKER_IMAGE -> "IMG/STK"
        GIF_IMAGE -> "IMG/GIF"
        NORMAL_IMAGE -> "IMG/*"
        NORMAL_VIDEO -> "VID/*"
        NORMAL_AUDIO -> "AUD/*"
        PDF_DOC -> "DOC/PDF"
        SHEET_DOC -> "DOC/SHEET"
        NORMAL_DOC -> "DOC/*"
    }

    companion object{
        fun valueOfString(value: String): MessageMediaType{
            // Codes must match exactly; any other code, such as an empty string or "img/gif",
            // falls back to NORMAL_DOC rather than throwing.
            return when(value){
                "IMG/STK" -> STICKER_IMAGE
                "IMG/GIF" -> GIF_IMAGE
                "IMG/*" -> NORMAL_IMAGE
                "VID/*" -> NORMAL_VIDEO
                "AUD/*" -> NORMAL_AUDIO
                "DOC/PDF" -> PDF_DOC
                "DOC/SHEET" -> SHEET_DOC
                "DOC/*" -> NORMAL_DOC
                else -> NORMAL_DOC
            }
        }
    }
}
