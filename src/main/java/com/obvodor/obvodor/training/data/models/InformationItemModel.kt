/*
 * Holds a purely informational training item with no answer state, parsed from a raw map by create
 * under short keys.
 */
package com.obvodor.obvodor.training.data.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class InformationItemModel(
    override val title: String,
    override val body: String,
    override val imageUrl: String?
) : TrainingItemModel(title, body, imageUrl) {
    companion object {
        private const val TITLE_TEXT = "ttl"
        private const val BODY_TEXT = "bd"
        private const val IMAGE_URL = "img"

        /**
         * Unlike imageUrl, body is read with a plain toString, so a missing body becomes the text
         * "null" rather than null.
         */
        fun create(map: Map<String, Any?>): InformationItemModel {
            return InformationItemModel(
                title = map[TITLE_TEXT].toString(),
                body = map[BODY_TEXT].toString(),
                imageUrl = map[IMAGE_URL]?.toString()
            )
        }
    }
}
