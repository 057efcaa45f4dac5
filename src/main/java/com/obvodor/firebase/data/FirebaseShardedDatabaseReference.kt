package com.obvodor.firebase.data

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.obvodor.weheallib.data.enums.ObvoDorBuildConfig
import com.obvodor.weheallib.objects.AppConstants
import javax.inject.Inject

/**
 * A helper class for managing sharded Firebase Realtime Database references.
 * This class provides access to specific database references which live in a
 * separate Firebase Realtime Database instance.
 */
class FirebaseShardedDatabaseReference @Inject constructor(private val firebaseKeys: FirebaseKeys) {

    /**
     * Reference to the RTC call connection database.
     * It is initialized with the appropriate database URL based on the build configuration.
     */
    private val rtcCallConnectionDatabaseReference: DatabaseReference =
        FirebaseDatabase.getInstance(RTC_CALL_CONNECTION_DATABASE_URL).reference


    /**
     * Returns a reference to a specific RTC call connection session.
     *
     * @param sessionKey The unique identifier for the call session
     * @return A DatabaseReference pointing to the specific session's connection data
     *
     * Example usage:
     * ```
     * val sessionRef = shardedDatabase.getThisCallSessionConnectionRef("session123")
     * ```
     */
    fun getThisCallSessionConnectionRef(sessionKey: String): DatabaseReference {
        // The path is webrtcConnection, then sessionKey. For example "session123" gives
        // webrtcConnection/session123 in the sharded database.
        return rtcCallConnectionDatabaseReference.child("webrtcConnection").child(sessionKey)
    }

    /**
     * The URL is chosen once, when the class is first loaded. A DEBUG build config selects the
     * debug database, and every other config selects the release one.
     */
    companion object {
        /** The URL of the RTC call connection database.
         * Different URLs are used based on the build type (DEBUG vs RELEASE)
         * DEBUG shows the URL for the debug database, and RELEASE is for the production database.
         */
        private val RTC_CALL_CONNECTION_DATABASE_URL =
            if (AppConstants.APP_BUILD_CONFIG == ObvoDorBuildConfig.DEBUG)
                "https://debug-webrtc-db.example"
            else
                "https://release-webrtc-db.example"
    }
}
