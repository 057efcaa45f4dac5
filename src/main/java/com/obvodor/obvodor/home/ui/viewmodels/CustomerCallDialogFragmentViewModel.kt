/*
 * Exposes whether customer calls are available as LiveData for a dialog. On construction it takes
 * the cached LiveData, or a new one primed with Loading. It then reads the Firebase customer-call
 * node once and overwrites the value with Success or Error. Any cached value shows until that read
 * finishes.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.obvodor.home.data.cache.ObvoDorCache
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.home.data.models.CustomerCallModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerCallDialogFragmentViewModel @Inject constructor(private val obvoDorCache: ObvoDorCache, private val firebaseReference: FirebaseReference): ViewModel() {
    companion object{
        private const val TAG = "CustomerCallDialogFrag"
    }
    /**
     * Built during construction, so the Firebase read runs once per ViewModel instance. Repeat
     * calls to the getter return this same object.
     */
    private  val  customerCallModelResourceLiveData  :  LiveData<ObvoDorContentResource<CustomerCallModel>> = getCustomerCallAvailabilityLiveData()

    fun getCustomerCallModelResourceLiveData() = customerCallModelResourceLiveData
    private fun getCustomerCallAvailabilityLiveData(): LiveData<ObvoDorContentResource<CustomerCallModel>> {
        val obvoDorResource =
            obvoDorCache.getCustomerCallAvailabilityLiveData() ?: MutableLiveData<ObvoDorContentResource<CustomerCallModel>>().apply {
                value = ObvoDorContentResource.Loading("Loading...")
            }
        // A single-value listener fires once, so later changes to the node are not reflected here.
        firebaseReference.customerCallReference.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node still yields Success, with a not-available model, so callers
                // treat absence as a normal answer rather than a failure.
                obvoDorResource.value = if (snapshot.exists()) {
                    ObvoDorContentResource.Success(
                        CustomerCallModel.create(snapshot)
                    )
                } else {
                    ObvoDorContentResource.Success(
                        CustomerCallModel.createNotAvailable()
                    )
                }
            }

            override fun onCancelled(error: DatabaseError) {
                error.message
                // The Error carries the Firebase error message for display.
                obvoDorResource.value = ObvoDorContentResource.Error(error.message)
            }
        })
        return obvoDorResource
    }

}
