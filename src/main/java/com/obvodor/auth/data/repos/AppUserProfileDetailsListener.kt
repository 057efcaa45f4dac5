/*
 * Firebase value listener that copies each answer into the repository's
 * currentObvoDorUserProfileDetails field. A cancellation stores an Error with the database
 * message, and a data change stores a Success built from the snapshot.
 */
package com.obvodor.auth.data.repos

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.auth.data.models.ObvoDorUserProfileDetails

internal class AppUserProfileDetailsListener(private val repository: AuthRepository): ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        error.message
        repository.currentObvoDorUserProfileDetails = ObvoDorUserResource.Error(error.message)
    }
    override fun onDataChange(snapshot: DataSnapshot) {
        snapshot.exists()
        snapshot.value.toString()
        // No branch depends on exists(), so an absent node is also passed to create as a Success.
        repository.currentObvoDorUserProfileDetails = ObvoDorUserResource.Success(ObvoDorUserProfileDetails.create(snapshot))
    }
}
