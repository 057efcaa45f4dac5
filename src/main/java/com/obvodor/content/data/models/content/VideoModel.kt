/*
 * Holds a video key and URL, built from a map with "uid" and "url" entries.
 */
package com.obvodor.content.data.models.content

data class VideoModel(
    val videoKey : String,
    val videoUrl : String
) {
    companion object{
        fun create(dataHashMap : HashMap<String,String>): VideoModel{
            // A missing entry throws NullPointerException.
            val videoKey = dataHashMap["uid"]!!
            val videoUrl = dataHashMap["url"]!!
            return VideoModel(videoKey,videoUrl)
        }
    }
}
