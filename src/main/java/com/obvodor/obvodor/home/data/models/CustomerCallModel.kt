/*
 * Builds a customer call entry from a Firebase snapshot, or a fixed fallback when calling is not
 * possible.
 */
package com.obvodor.obvodor.home.data.models

import com.google.firebase.database.DataSnapshot

data class CustomerCallModel(
    val key:String,
    val title: String,
    val subtitle:String,
    val phoneNumber:String?,
    val status:CustomerCallAvailability
) {
    companion object{
        /**
         * Throws if the snapshot has no key, while missing ttl or stl children become empty
         * strings.
         */
        fun create(dataSnapshot: DataSnapshot)=CustomerCallModel(
            key = dataSnapshot.key!!,
            title = dataSnapshot.child("ttl").value?.toString()?:"",
            subtitle = dataSnapshot.child("stl").value?.toString()?:"",
            phoneNumber = dataSnapshot.child("pn").value?.toString(),
            // Without a phone number the call is never available
            status = dataSnapshot.child("pn").value?.toString()?.let {
                // A missing sts child becomes an empty string, which maps to OTHERS.
                CustomerCallAvailability.valueOfString(dataSnapshot.child("sts").value?.toString()?:"")
            } ?: CustomerCallAvailability.NOT_AVAILABLE

        )
        /**
         * Fallback entry with no phone number, so its status is fixed at NOT_AVAILABLE.
         */
        fun createNotAvailable()=CustomerCallModel(
            key= "CustomerCall",
            title="We are available from 9 am to 9 pm (Mon to Sat)",
            subtitle="We might not be available on public holidays",
            phoneNumber = null,
            status = CustomerCallAvailability.NOT_AVAILABLE
        )
    }
}
