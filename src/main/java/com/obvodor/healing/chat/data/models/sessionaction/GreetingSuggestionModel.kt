/*
 * Builds a greeting suggestion from a Firebase Realtime Database snapshot. It reads the text,
 * title and two flags from the short child keys "txt", "ttl", "isu" and "sc".
 */
package com.obvodor.healing.chat.data.models.sessionaction

import com.google.firebase.database.DataSnapshot
import java.util.Objects

data class GreetingSuggestionModel(
    val id: String,
    val textMsg: String,
    val title: String,
    val suggestionUsed: Boolean = false,
    val suggestionCanceled: Boolean = false,
) {

    companion object {
        private val TAG: String? = GreetingSuggestionModel::class.java.simpleName
        fun create(dataSnapshot: DataSnapshot): GreetingSuggestionModel {
            Objects.toString(dataSnapshot.value)
            // The snapshot key is preferred, and the "id" child is read only when the key is null.
            val id = dataSnapshot.key ?: "${dataSnapshot.child("id").value}"
            // An absent child is turned into the text "null", so a missing text or title becomes
            // the literal "null". A missing flag parses as false, because toBoolean is true only
            // for a case-insensitive "true".
            return GreetingSuggestionModel(
                id = id,
                textMsg = "${dataSnapshot.child("txt").value}",
                title = "${dataSnapshot.child("ttl").value}",
                suggestionUsed = dataSnapshot.child("isu").value.toString().toBoolean(),
                suggestionCanceled = dataSnapshot.child("sc").value.toString().toBoolean(),

                )
        }
    }
}
