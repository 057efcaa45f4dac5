/*
 * Captures a session's star rating and optional written feedback. It writes both, plus a
 * server-set timestamp, under a pending-feedback node keyed by session key.
 */
package com.obvodor.healing.healing.data.objects

import com.google.android.gms.tasks.Task
import com.google.firebase.database.ServerValue
import com.obvodor.firebase.data.FirebaseReference
import java.util.HashMap

data class Feedback(val sessionKey: String, val starsRating: Float, val longFeedback : String? = null) {

    /**
     * ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with its own time
     * on write, so the stored time does not depend on the device clock.
     */
    private val creationTimestamp = ServerValue.TIMESTAMP

    /**
     * setValue replaces everything under this session's node. Saving twice for the same sessionKey
     * therefore keeps only the latest map.
     */
    fun saveToDatabase(firebaseReference: FirebaseReference): Task<Void> {
        val feedbackRef = firebaseReference.appReference.child(FK_HEALING_SESSION_PENDING_FEEDBACK).child(sessionKey)
        val writeMap = HashMap<String, Any?>()
        writeMap[CREATION_TIME_STAMP] = creationTimestamp
        writeMap[STAR_RATING] = starsRating
        writeMap[LONG_FEEDBACK] = longFeedback
        return feedbackRef.setValue(writeMap)
    }


    companion object {
        private const val FK_HEALING_SESSION_PENDING_FEEDBACK = "healingSessionPendingFeedback"

        /**
         * Fields are stored under these short codes, not under the property names.
         */
        private const val CREATION_TIME_STAMP = "ct"

        private const val STAR_RATING = "sr"

        private const val LONG_FEEDBACK = "lf"

        private const val POSITIVENESS_STARS = "ps"

        private const val CARING_STARS = "cs"

        private const val LISTENING_STARS = "ls"

        private const val CHAT_ISSUES = "ci"

        private const val COMPLIMENT = "cc"

        /**
         * Named arguments map the ratingStars parameter onto the starsRating property.
         */
        fun create(sessionKey: String, ratingStars: Float, longFeedback: String? = null): Feedback {
            return Feedback(sessionKey = sessionKey, starsRating = ratingStars, longFeedback = longFeedback)
        }
    }
}
