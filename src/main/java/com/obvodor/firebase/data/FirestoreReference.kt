/*
 * Hands out Firestore references for user documents, taking the default Firestore instance on each
 * access and naming the collection with the same USER key that the Realtime Database userReference
 * uses.
 */
package com.obvodor.firebase.data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject

class FirestoreReference @Inject constructor(
    private val firebaseKeys: FirebaseKeys
) {

    private fun getFirestoreDB(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    val userCollectionsReference: CollectionReference
        get() = getFirestoreDB().collection(firebaseKeys.USER)

    fun getThisUserDocumentReference(userKey: String): DocumentReference {
        return userCollectionsReference.document(userKey)
    }
}
