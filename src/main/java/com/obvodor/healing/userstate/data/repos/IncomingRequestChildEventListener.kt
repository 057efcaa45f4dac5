/*
 * Reacts to entries added to a database list. Each entry becomes an ObvoDorNotification and goes
 * to showIncomingRequest unless its time shows it is too old. The entry is then deleted from the
 * node that getUserWiseChatLiveNotification gives for the current user. Only additions are acted
 * on, and a missing current user key is sent to crash logging instead.
 */
package com.obvodor.healing.userstate.data.repos

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

class IncomingRequestChildEventListener(
    private val userStateRepository: UserStateRepository
) : ChildEventListener {
    override fun onCancelled(error: DatabaseError) {
        // Cancellation is not handled
    }
    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
        // Without the current user key the entry cannot be deleted, so neither showing nor
        // deletion happens and a crash record is made instead.
        val appUserKey = userStateRepository.getCurrentAppUserKey()
        if (appUserKey != null) {


            if (dataSnapshot.exists()) {
                // The "ct" child is parsed as a Long below and is the time checked for age. When
                // it is missing or not a number, the request is shown with no age check.
                val notFoundAny = dataSnapshot.child("ct").value

                if (notFoundAny != null) {
                    val notificationTime = notFoundAny.toString().toLongOrNull()
                    // Example: an entry 90000 ms old is inside the 120000 ms limit and is shown.
                    // One 150000 ms old is not shown but is still deleted below.
                    if (notificationTime != null) {
                        // Only show requests created within the last two minutes
                        if (ObvoDorHelpfulFunctions.getElapsedTimeInMillisecondFromNow(notificationTime)
                            < 2 * 60 * 1000L
                        ) {
                            userStateRepository.showIncomingRequest(
                                ObvoDorNotification.createNotificationWithDataSnapshot(
                                    dataSnapshot = dataSnapshot,
                                    obvoDorCrashlytics = userStateRepository.obvoDorCrashlytics
                                ),
                                "wcm"
                            )
                        }
                    } else {
                        userStateRepository.showIncomingRequest(
                            ObvoDorNotification.createNotificationWithDataSnapshot(
                                dataSnapshot = dataSnapshot,
                                obvoDorCrashlytics = userStateRepository.obvoDorCrashlytics
                            ),
                            "wcm"
                        )
                    }
                } else {
                    userStateRepository.showIncomingRequest(
                        ObvoDorNotification.createNotificationWithDataSnapshot(
                            dataSnapshot = dataSnapshot,
                            obvoDorCrashlytics = userStateRepository.obvoDorCrashlytics
                        ),
                        "wcm"
                    )
                }
                // Runs whether or not the request was shown, so an old entry is cleared by its key
                // as well and does not stay in the list.
                userStateRepository.firebaseDataAccess.getUserWiseChatLiveNotification(appUserKey)
                    .child(dataSnapshot.key!!).setValue(null)

            }
        } else {

            userStateRepository.obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("UserStateRepository incomingRequestChildEventListener.onChildAdded: currentAppUserKey is null")
            )
        }
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
        // Only added children are handled
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
        // Only added children are handled
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        // Only added children are handled
    }
}
