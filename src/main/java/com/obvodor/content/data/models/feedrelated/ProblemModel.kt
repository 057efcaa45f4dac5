/*
 * Turns a Realtime Database snapshot into a problem record keyed by the snapshot key, reading the
 * title from "t" and the description from "dsc".
 */
package com.obvodor.content.data.models.feedrelated

import com.google.firebase.database.DataSnapshot

data class ProblemModel(
    val problemKey : String,
    val title : String?,
    val description: String?
) {
    companion object{
        fun create (dataSnapshot: DataSnapshot): ProblemModel{
            val problemKey = dataSnapshot.key!!
            // Absent children become empty strings, so these fields are never null despite their
            // nullable types.
            val title = dataSnapshot.child("t").value?.toString() ?: ""
            val description = dataSnapshot.child("dsc").value?.toString() ?: ""
            return ProblemModel(problemKey , title , description)
        }
    }
}
