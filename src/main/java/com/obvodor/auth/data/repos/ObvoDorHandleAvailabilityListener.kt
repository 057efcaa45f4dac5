/*
 * Database listener that settles a pending handle check. When the database answers, it compares
 * the Loading value held in the MediatorLiveData with its own handle and replaces that value with
 * Success or Error. onCancelled changes nothing, so the check then stays Loading.
 */
package com.obvodor.auth.data.repos

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Resolves a pending handle check in mediatorLiveData once the database answers for obvoDorHandle.
 */
internal class ObvoDorHandleAvailabilityListener(private val obvoDorHandle: String,
                                                private val mediatorLiveData: MediatorLiveData<ObvoDorUserResource<String>>,
                                                private val repository: AuthRepository
): ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        error.message
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun onDataChange(snapshot: DataSnapshot) {
        // A null value, or any state other than Loading, is left alone, so a result that is
        // already set is never overwritten.
        mediatorLiveData.value?.let { event ->
            with(repository){
                val healeeFirebaseUid = firebaseAuth.currentUser?.uid
                when(event){
                    is ObvoDorUserResource.Loading -> {
                        // Answers for a handle other than the one now pending are ignored, and
                        // data must be non-null here or !! throws.
                        if(event.data!! == obvoDorHandle){
                            if(snapshot.exists()){
                                // The stored value counts as available only when it equals the
                                // signed-in uid. With no signed-in user the uid is null, so an
                                // existing node always gives Error.
                                if(snapshot.value?.toString() == healeeFirebaseUid){
                                    mediatorLiveData.value = ObvoDorUserResource.Success(obvoDorHandle)
                                }
                                else {
                                    mediatorLiveData.value = ObvoDorUserResource.Error("Already Taken", obvoDorHandle)
                                }
                            }
                            else{
                                // A missing node is treated as the handle being available.
                                mediatorLiveData.value = ObvoDorUserResource.Success(obvoDorHandle)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
