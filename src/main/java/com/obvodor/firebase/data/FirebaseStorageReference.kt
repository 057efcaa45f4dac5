/*
 * Builds Cloud Storage references for the app's files, each as a child path under the root of the
 * default FirebaseStorage instance, which is taken once when the object is created. Folder names
 * come from the injected FirebaseKeys, except call recordings, whose folder name is a constant in
 * the companion object. Callers upload or download through the returned references.
 */
package com.obvodor.firebase.data

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import javax.inject.Inject

class FirebaseStorageReference @Inject constructor(private val firebaseKeys: FirebaseKeys) {

    /**
     * Taken in a field initializer, so the default Firebase app must be set up before this class
     * is injected.
     */
    private val firebaseStorageReference: StorageReference = FirebaseStorage.getInstance().reference

    fun getImageStorageReference(path: String): StorageReference {
        return this.firebaseStorageReference.child(path)
    }

    fun getContentImagesFolderReference(contentKey: String): StorageReference {
        return this.firebaseStorageReference.child(firebaseKeys.CONTENT).child(contentKey)
    }

    fun getQuoteImageReference(quoteKey: String): StorageReference {
        // Repeats the key as both folder and file name: for example, "q1" gives CONTENT/q1/q1, the
        // file inside the folder that getContentImagesFolderReference("q1") returns.
        return this.firebaseStorageReference.child(firebaseKeys.CONTENT).child(quoteKey).child(quoteKey)
    }

    fun getCallSessionWiseRecordingReference(healingSessionUID: String): StorageReference {
        return this.firebaseStorageReference.child(CALL_SESSIONS_WISE_CALL_RECORDING).child(healingSessionUID)
    }

    fun getTopicIconStorageReference(topicKey: String): StorageReference {
        return this.firebaseStorageReference.child(firebaseKeys.TOPIC_ICONS).child(topicKey)
    }

    fun getQuoteObvoDorBackgroundImageReference(bgId: String): StorageReference {
        return this.firebaseStorageReference.child(firebaseKeys.QUOTE_OBVODOR_BACKGROUND).child(bgId)
    }

    fun getQuoteObvoDorBackgroundImageThumbnailsReference(bgId: String): StorageReference {
        return this.firebaseStorageReference
            .child(firebaseKeys.QUOTE_OBVODOR_BACKGROUND).child(firebaseKeys.THUMBNAILS)
            .child(bgId)
    }

    fun getUserProfilePictureReference(userKey: String): StorageReference {
        return this.firebaseStorageReference.child(firebaseKeys.USER_PROFILE_PICTURES).child(userKey)
    }

    fun getUserProfileAvatars(): StorageReference {
        return this.firebaseStorageReference.child(firebaseKeys.PROFILE_AVATARS)
    }

    companion object {
        private const val CALL_SESSIONS_WISE_CALL_RECORDING = "callSessionWiseCallRecording"
    }
}
