/*
 * Fetches policy links once from a Firebase Realtime Database node into new LiveData, and sends a
 * deep link with its event time to an HTTPS callable function. Each policy getter registers a
 * single-value listener and returns its LiveData at once, so observers get a value only after the
 * snapshot arrives. If the node is absent, the LiveData is never set. After a successful save, the
 * caller's local preference keys are removed from the USER_EVENTS store.
 */
package com.obvodor.obvodor.home.data.repos

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObvoDorDataRepository
@Inject
constructor(
    private val connectionRepository: ConnectionRepository,
    private val firebaseReference: FirebaseReference,
    private val obvoDorLocally: ObvoDorLocally) {

    companion object {
        private const val TAG = "ObvoDorDataRepository"
    }

    // Setting data.value directly is allowed because Firebase delivers listener callbacks on the
    // main thread.
    fun getExpertPolicyLinkLiveData(): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        firebaseReference.policyLinksReference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    // A missing "expertPolicy" child posts null, unlike a missing node.
                    data.value = snapshot.child("expertPolicy").value?.toString()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                error.message
            }
        })
        return data
    }

    fun getUserPolicyLinkLiveData(): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        firebaseReference.policyLinksReference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    // Reads the same node as the expert link but from the "userPolicy" child.
                    data.value = snapshot.child("userPolicy").value?.toString()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                error.message
            }
        })
        return data
    }

    // The localKeys are deleted only after the server reports success.
    fun saveDeepLinkIntentUrl(deepLinkString: String, eventTime: Long, localKeys: ArrayList<String>) {
        val attendSlotHashMap =
            hashMapOf("link" to deepLinkString, "et" to eventTime)
        val tasks =
            connectionRepository.callHttpsCallableFunction(
                "saveUserWiseIncomingIntentLinkData", attendSlotHashMap)
        // Only the success path touches local storage.
        tasks.addOnSuccessListener { onSaveSuccess(it, localKeys) }
            .addOnCanceledListener(this::onSaveCanceled)
            .addOnFailureListener(this::onSaveFailed)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onSaveSuccess(value: Any?, localKeys: ArrayList<String>) {
        Objects.toString(value)
        // The callable is expected to return a map; any other reply type throws ClassCastException
        // here.
        val result: HashMap<String, Any> = value as HashMap<String, Any>
        // A missing "sts" key gives null, so the else branch runs and the keys stay stored.
        if (result["sts"] == "SUCCESS") {
            localKeys.forEach {
                obvoDorLocally.removeKeyFormThisPreferences(
                    ObvoDorSharedPreferenceType.USER_EVENTS, it)
            }
        } else {
            Objects.toString(result["sts"])
            Objects.toString(result["msg"])
        }
    }

    private fun onSaveCanceled() {}

    private fun onSaveFailed(e: Exception) {
        e.message
    }


}
