/*
 * Builds expert story models from database data: either a single snapshot, whose key becomes the
 * story key, or a raw map of entries.
 */
package com.obvodor.userprofile.data.models

import com.google.firebase.database.DataSnapshot

import java.util.HashMap

data class ExpertStoryModel(val storyKey:String, val expertStory:String, val expertStoryTitle:String) {
        companion object{
            fun create(dataSnapshot: DataSnapshot):ExpertStoryModel{
                // The !! throws when the snapshot has no key.
                val storyKey = dataSnapshot.key!!
                // Missing fields become empty strings here, while the map path below turns them
                // into the text null.
                val expertStory = dataSnapshot.child("s").value?.toString()?:""
                val expertStoryTitle = dataSnapshot.child("st").value?.toString()?:""
                return ExpertStoryModel(storyKey, expertStory, expertStoryTitle)
            }
            // returns the model built from the last entry of the map
            fun createExpertStoryWithHashMap(hashMap: HashMap<*, *>?): ExpertStoryModel? {
                var model: ExpertStoryModel? = null
                hashMap?.forEach { (key, value) ->
                    value as HashMap<*, *>

                    val expertStory = value["s"].toString()

                    val expertStoryTitle = value["st"].toString()

                    val storyKey = key as String
                    model = ExpertStoryModel(storyKey, expertStory, expertStoryTitle)
                }
                return model
            }
        }
}
