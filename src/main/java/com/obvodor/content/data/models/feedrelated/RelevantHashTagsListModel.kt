/*
 * Collects the child keys of a Realtime Database snapshot as hashtag entries for one feed type,
 * skipping the child named by FirebaseKeys.TOPICS_VERSION.
 */
package com.obvodor.content.data.models.feedrelated

import com.google.firebase.database.DataSnapshot
import com.obvodor.firebase.data.FirebaseKeys

data class RelevantHashTagsListModel(
    val key : String,
    val feedType: FeedType,
    val hashTagsList : ArrayList<SmallHashTagModel> = arrayListOf()
) {
    companion object {
        fun create(feedType : FeedType,dataSnapshot: DataSnapshot,firebaseKeys: FirebaseKeys): RelevantHashTagsListModel{
            // Appending feedType.name, e.g. "abc" plus "X" gives "abcX", separates lists built
            // from one snapshot for different feed types; a null key yields a "null" prefix.
            val key = dataSnapshot.key + feedType.name
            val snapshotList = arrayListOf<SmallHashTagModel>()
            for(snap in dataSnapshot.children){
                // Only child keys are kept; child values are ignored.
                if(snap.key != firebaseKeys.TOPICS_VERSION){
                    val smallHashTagModel = SmallHashTagModel(hashTagKey = snap.key.toString())
                    snapshotList.add(smallHashTagModel)
                }
            }
            return RelevantHashTagsListModel(key,feedType,snapshotList)
        }
    }
}
