/*
 * Immutable topic value holding a key, a title and an icon URL. Factories build it from a Firebase
 * DataSnapshot or from fields the caller supplies.
 */
package com.obvodor.obvodor.userprofile.data.models

import com.google.firebase.database.DataSnapshot

/**
 * A topic with its key, title and icon URL.
 */
data class SmallTopicModel(
    val topicKey: String = "",
    val topicTitle: String = "",
    val topicIconURL: String = ""
) {
    companion object {
        private const val PROBLEM_TOPIC_MODEL = "problemTopicModel"
        fun create(
            dataSnapshot: DataSnapshot
        ): SmallTopicModel {
            // Throws if the snapshot has no key, as the database root does.
            val key = dataSnapshot.key!!
            // A missing title becomes "Others", and a missing icon becomes an empty string.
            val topicTitle = dataSnapshot.child("title").value?.toString() ?: "Others"
            val topicIconURL = dataSnapshot.child("iconURL").value?.toString() ?: ""
            return SmallTopicModel(key, topicTitle, topicIconURL)
        }

        fun createFromUserDefinedProblem(topicKey: String, topicTitle: String, topicIconURL: String): SmallTopicModel {
            // Passes the arguments through unchanged, with no defaults or checks.
            return SmallTopicModel(topicKey, topicTitle, topicIconURL)
        }
    }
}
