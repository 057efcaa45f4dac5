/*
 * Reads the user policy link from Firebase Realtime Database and exposes it as LiveData for the
 * policy dialog. The getter builds a new MutableLiveData and registers a one-shot listener on
 * policyLinksReference that fills it when the data arrives. Observers should keep the instance
 * they got, because a second read returns a different, empty LiveData.
 */
package com.obvodor.content.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.firebase.data.FirebaseReference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserPolicyDialogViewModel @Inject constructor(
    private val firebaseReference: FirebaseReference,
) : ViewModel() {
    companion object {
        private const val TAG = "UserPolicyDialogVM"
    }


    /**
     * The LiveData starts empty and is set at most once, from the listener's callback.
     */
    private fun getUserPolicyLinkLiveData() = MutableLiveData<String>().apply {

        firebaseReference.policyLinksReference.addListenerForSingleValueEvent(
            object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    error.message
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // If the node is missing or the read is cancelled, no value is ever set, so
                    // observers receive nothing.
                    if(snapshot.exists()){

                        // A missing "userPolicy" child gives null, which is then set as the value.
                        value = snapshot.child(
                            "userPolicy").value?.toString()

                    }
                }

            }
        )




    }

    // Each read starts a new single-value fetch.
    val userPolicyLink: LiveData<String>
        get() = getUserPolicyLinkLiveData()


}
