/*
 * Checks three Firebase adapters against the test backend: custom-token sign-in through
 * FirebaseAuthApiImpl, reads through FirebaseDataAccess over a FirebaseReference, and dynamic-link
 * resolution through FirebaseDynamicLinkApiImpl. Suspending calls go through the private await,
 * which runs them on the IO dispatcher in the shared scope and idles until the Deferred completes.
 * Database reads seed data with setValue first, then wait on single-value listeners built by the
 * private listener helper.
 */
package com.obvodor.firebase

import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.obvodor.auth.idleUntil
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.firebase.data.apis.FirebaseAuthApiImpl
import com.obvodor.firebase.data.apis.FirebaseDynamicLinkApiImpl
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

@RunWith(AppTestRunner::class)
class FirebaseApisTest {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. The same scope is handed to
     * FirebaseAuthApiImpl, so its work and each await share a parent.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Blocks the test thread through idleUntil until the Deferred finishes. getCompleted then
     * either returns the value or rethrows the block's exception, so a failure surfaces in the
     * test rather than being lost.
     */
    private fun <T> await(block: suspend () -> T): T {
        val result = scope.async(Dispatchers.IO) { block() }
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun customTokenSignInGivesTheUserKeyAndAnIdToken() {
        val enc = Base64.getUrlEncoder().withoutPadding()
        // Builds a three-part dot-separated token: a base64url header of "{}", a payload carrying
        // uid "u-fb-1", and an empty third part, hence the trailing dot. The assertions below
        // expect that uid back as userKey.
        val token = enc.encodeToString("{}".toByteArray()) + "." + enc.encodeToString("""{"uid":"u-fb-1"}""".toByteArray()) + "."
        val answer = await { FirebaseAuthApiImpl(FirebaseAuth.getInstance(), scope).signInWithCustomToken(token) }.getOrThrow()
        assertEquals("u-fb-1", answer["userKey"])
        assertTrue(answer["idToken"].toString().isNotEmpty())
        // A string with no dot-separated parts must come back as a failed Result, not as a thrown
        // exception.
        val bad = await { FirebaseAuthApiImpl(FirebaseAuth.getInstance(), scope).signInWithCustomToken("not-a-token") }
        assertTrue(bad.isFailure)
    }

    @Test
    fun anExpertsStoriesAndTheSmallTopicsAreReadThroughTheDatabase() {
        val keys = FirebaseKeys()
        val reference = FirebaseReference(keys, FirebaseDatabase.getInstance())
        val access = FirebaseDataAccess(reference, keys)
        // These paths, es/expert-7/s1 and smallTopicModelsMaster/sleep, are the ones
        // getExpertStories("expert-7") and allSmallTopics are expected to resolve to under
        // appReference.
        reference.appReference.child("es").child("expert-7").child("s1").setValue(mapOf("t" to "story one"))
        reference.appReference.child("smallTopicModelsMaster").child("sleep").setValue(mapOf("n" to "Sleep"))
        var stories: DataSnapshot? = null
        var topics: DataSnapshot? = null
        access.getExpertStories("expert-7").addListenerForSingleValueEvent(listener { stories = it })
        access.allSmallTopics.addListenerForSingleValueEvent(listener { topics = it })
        // Both listeners answer asynchronously and in either order, so the test waits until both
        // snapshots have arrived.
        idleUntil { stories != null && topics != null }
        assertEquals(listOf("s1"), stories!!.children.map { it.key })
        assertEquals("story one", stories!!.child("s1").child("t").value)
        assertEquals("Sleep", topics!!.child("sleep").child("n").value)
    }

    @Test
    fun aDynamicLinkGivesItsDeepLinkAndAPlainIntentNone() {
        val api = FirebaseDynamicLinkApiImpl(FirebaseDynamicLinks.getInstance())
        // The link query parameter is percent-encoded. The expected deep link is its decoded form.
        val linked = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?link=https%3A%2F%2Fapp.example%2Fprofile%2Fcalm"))
        val data: PendingDynamicLinkData? = await { api.getPendingDynamicLinkData(linked) }.getOrThrow()
        assertEquals("https://app.example/profile/calm", data!!.link.toString())
        // An Intent with no data still succeeds and carries null.
        assertNull(await { api.getPendingDynamicLinkData(Intent()) }.getOrThrow())
    }

    /**
     * onCancelled does nothing, so a cancelled read never sets the caller's variable.
     */
    private fun listener(onData: (DataSnapshot) -> Unit) = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) = onData(snapshot)
        override fun onCancelled(error: DatabaseError) {}
    }
}
