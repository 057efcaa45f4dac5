/*
 * Builds a status record from a Realtime Database snapshot: the snapshot key becomes the id, and
 * children "t", "msg" and "imgurl" fill the optional fields.
 */
package com.obvodor.content.data.models.content

import com.google.firebase.database.DataSnapshot

data class ClarityStatusModel(
    val statusId : String,
    val statusTitle : String?,
    val statusMessage : String?,
    val statusImageUrl : String?,
) {
    companion object{
        fun create(dataSnapshot: DataSnapshot): ClarityStatusModel{
            // A root-location snapshot has a null key, so this throws there.
            val statusId = dataSnapshot.key!!
            // A missing child leaves the field null, not empty.
            val statusTitle =dataSnapshot.child("t").value?.toString()
            val statusMessage = dataSnapshot.child("msg").value?.toString()
            val statusUrl = dataSnapshot.child("imgurl").value?.toString()
            return ClarityStatusModel(statusId,statusTitle,statusMessage,statusUrl)
        }
    }
}
