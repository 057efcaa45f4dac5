/*
 * Tests three things in ConnectionRepository, built over an AuthKit: a signed-in user opens a
 * socket, realtime events are filtered by source and by data fields before they reach a collector,
 * and a server-only event fails when no user is signed in. Each repository gets a Volley queue
 * whose network throws NoConnectionError on every request, and an analytics object over
 * initialised SDKs.
 */
package com.obvodor.connectivity

import com.android.volley.Network
import com.android.volley.NoConnectionError
import com.android.volley.toolbox.NoCache
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions
import com.obvodor.auth.AuthKit
import com.obvodor.auth.LocalBackend
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.auth.idleUntil
import com.obvodor.auth.signIn
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvodor.connectivity.repos.ConnectionRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

@RunWith(AppTestRunner::class)
class ConnectionRepositoryTest {

    // A signed-in user's socket goes to ObvoDorURLs: the backend stand-in on this machine.
    private fun connectionRepository(kit: AuthKit) = ConnectionRepository(
        kit.authRepository.also { LocalBackend.use() }, FirebaseFunctions.getInstance(),
        com.android.volley.RequestQueue(NoCache(), Network { throw NoConnectionError() }), kit.scope,
        analytics(kit), FirebaseDatabase.getInstance(),
    )

    /**
     * The Facebook SDK needs an application id and a client token before sdkInitialize, and
     * AppEventsLogger needs the SDK initialised, so these calls must run in this order.
     */
    private fun analytics(kit: AuthKit): ObvoDorAnalytics {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(kit.context)
        return ObvoDorAnalytics(FirebaseAnalytics.getInstance(kit.context), AppEventsLogger.newLogger(kit.context), kit.locally, kit.firebaseReference)
    }

    @Test
    fun aSignedInUserOpensTheSocketToTheBackend() {
        signIn("u-conn-1", "+917777")
        val kit = AuthKit(hashMapOf("sts" to "SUCCESS", "result" to hashMapOf<String, Any>(), "sd" to hashMapOf<String, Any>()))
        val repository = connectionRepository(kit)
        // Both conditions are polled together, so neither assertion runs before the repository's
        // background work has produced them.
        idleUntil { kit.authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success && repository.mSocket != null }
        assertNotNull(repository.mSocket)
    }

    @Test
    fun anEventIsDecodedAndFilteredBySourceAndData() {
        signIn("u-conn-2", "+918888")
        // This test only needs a repository, not a published user, so a FAILED answer is enough.
        val kit = AuthKit(hashMapOf("sts" to "FAILED"))
        val repository = connectionRepository(kit)
        runBlocking {
            // UNDISPATCHED runs the collector on this thread up to its first suspension, so the
            // flow is subscribed before the three emits below run.
            val received = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                repository.getRealtimeEventsFlow("inbox~message", hashMapOf("inboxKey" to "ik1")).first()
            }
            // The first emit has the right source but the wrong inboxKey, "other". The second has
            // the right inboxKey but the source "wallet~event". Only the third matches both, so
            // first() returns its attributes and data, name "NEW" and n 3.
            repository.emitEventToServer(JSONObject(mapOf("source" to "inbox~message")), JSONObject(mapOf("inboxKey" to "other")))
            repository.emitEventToServer(JSONObject(mapOf("source" to "wallet~event")), JSONObject(mapOf("inboxKey" to "ik1")))
            repository.emitEventToServer(JSONObject(mapOf("source" to "inbox~message", "name" to "NEW")), JSONObject(mapOf("inboxKey" to "ik1", "n" to 3)))
            val (attributes, data) = received.await()
            assertEquals("NEW", attributes.getString("name"))
            assertEquals(3, data.getInt("n"))
        }
    }

    @Test
    fun anEventForTheServerWhileNoOneIsSignedInFailsInsteadOfPassingForSent() {
        val repository = connectionRepository(AuthKit(hashMapOf("sts" to "FAILED")))
        // The failure comes back in the Result, not as a thrown exception, so runBlocking returns
        // normally.
        val result = runBlocking { repository.emitEventForOnlyServer(JSONObject(mapOf("source" to "chat~message")), JSONObject()) }
        assertNull(repository.mSocket)
        assertTrue(result.isFailure)
    }
}
