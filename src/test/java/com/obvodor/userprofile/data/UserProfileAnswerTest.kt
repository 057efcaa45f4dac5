/*
 * Drives ObvoDorUserDataRepository against a fake GetUserDataApi that returns whatever the answer
 * field holds and records each call's arguments in calls. The other three APIs throw if they are
 * ever used. setUp signs a viewer in and waits for the auth repository's user flow to reach
 * Success before it builds the repository, so every request carries the viewer's key. Each test
 * sets answer and loads through load(). It then checks the Success model, the cache entry or the
 * Error message.
 */
package com.obvodor.userprofile.data

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlyticsImpl
import com.obvodor.auth.AuthKit
import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.auth.idleUntil
import com.obvodor.auth.signIn
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.userprofile.data.apis.GetDynamicLinkApi
import com.obvodor.userprofile.data.apis.GetUserDataApi
import com.obvodor.userprofile.data.apis.ReportAbusesAgainstListenerApi
import com.obvodor.userprofile.data.apis.ReportUsersFeedbackApi
import com.obvodor.userprofile.data.cache.UserProfileCache
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import com.obvodor.utilities.data.JSONUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

/**
 * The profile screen's model as ObvoDorUserDataRepository builds it from a /user/getUserProfile
 * answer (read from JSON text the way ObvoDorJsonObjectRequest reads it).
 */
@RunWith(AppTestRunner::class)
class UserProfileAnswerTest {

    /**
     * Arguments of each getDetailedUserDataOfThisUser call, in call order: current app user key,
     * user key, handle.
     */
    private val calls = mutableListOf<List<String?>>()
    /**
     * Starts as a failure, so a test that never sets an answer gets that failure as an Error
     * resource rather than someone else's data.
     */
    private var answer: Result<HashMap<String, Any?>> = Result.failure(Error("no answer set"))
    private lateinit var kit: AuthKit
    private lateinit var cache: UserProfileCache
    private lateinit var repository: ObvoDorUserDataRepository

    /**
     * A listener profile. srtc holds star-type counts, hrs holds milliseconds, and the three
     * nested objects drive the call, chat and video call buttons. Some flags in chat are JSON
     * strings, not booleans.
     */
    private val listenerData = """{"uid":"expert-1","n":"Asha Rao","whndl":"asha_rao","pmhr":1200,"opmhr":1500,
        "srtc":[3,1,0,0,0],"sr":"4.5","fc":12,"hrs":5400000,"snb":false,
        "call":{"sb":true,"atr":true,"mta":600000,"pmhr":1200},
        "chat":{"sb":"true","atr":"false","pmhr":800},
        "vcall":{"sb":false}}"""

    /**
     * Turns JSON text into the nested HashMap form that the network layer hands over, wrapped as a
     * successful API result.
     */
    private fun answerOf(json: String) = Result.success(JSONUtils.jsonToMap(JSONObject(json)))

    @Before
    fun setUp() {
        // The repository reads the current app user, so sign-in has to happen first. idleUntil
        // then blocks until that user is Success, so calls carry "viewer-1".
        signIn("viewer-1", "+911111")
        kit = AuthKit(hashMapOf("sts" to "SUCCESS", "result" to hashMapOf<String, Any>(), "sd" to hashMapOf<String, Any>()))
        idleUntil { kit.authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success }
        cache = UserProfileCache()
        val api = object : GetUserDataApi {
            override suspend fun getDetailedUserDataOfThisUser(currentAppUserKey: String, userKey: String?, userHandle: String?): Result<HashMap<String, Any?>> {
                calls.add(listOf(currentAppUserKey, userKey, userHandle))
                return answer
            }
        }
        // One object serves the three APIs that a profile load must not touch; any call to them
        // throws through error().
        val notCalled = object : ReportAbusesAgainstListenerApi, GetDynamicLinkApi, ReportUsersFeedbackApi {
            override suspend fun reportAbuseAgainstThisListener(currentAppUserKey: String, selectedListenerKey: String): Result<Any> = error("not called")
            override suspend fun getDynamicLinkOfThisUser(userKey: String): Result<String?> = error("not called")
            override suspend fun reportThisFeedback(currentAppUserKey: String, selectedFeedbackId: String, reason: String): Result<Any> = error("not called")
        }
        // The AppEventsLogger used below needs an initialized Facebook SDK, and initializing it
        // needs an application id and a client token.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(kit.context)
        val analytics = ObvoDorAnalytics(FirebaseAnalytics.getInstance(kit.context), AppEventsLogger.newLogger(kit.context), kit.locally, kit.firebaseReference)
        repository = ObvoDorUserDataRepository(
            kit.authRepository, cache, analytics, ObvoDorCrashlyticsImpl(FirebaseCrashlytics.getInstance()),
            kit.firebaseReference, api, notCalled, notCalled, notCalled
        )
    }

    /** Loads through the repository and gives what its stream then holds. */
    private fun load(userKey: String?, userHandle: String?): UserProfileResource<DetailedUserModel> {
        // The stream is taken, and its current value noted, before the fetch. The wait below then
        // accepts only a value set by this load. This matters where a test loads several times.
        val stream = repository.getSelectedUserDataModelLiveData(null, null)
        val before = stream.value
        runBlocking { repository.getDetailedUserModelForThisUser(userKey, userHandle) }
        // !== compares identity, so even an equal resource from this load counts as the fresh
        // update.
        idleUntil { stream.value != null && stream.value !== before }
        return stream.value!!
    }

    @Test
    fun aListenerAnswerGivesItsProfileWithRatingsRatesAndButtons() {
        answer = answerOf("""{"sts":"SUCCESS","t":"LISTENER","data":$listenerData}""")
        val model = (load(null, "asha_rao") as UserProfileResource.Success).data

        // The signed-in user asks, by handle only.
        assertEquals(listOf("viewer-1", null, "asha_rao"), calls.single())
        // The key comes from uid in the data, not from the handle that was asked for.
        assertEquals("expert-1", model.userKey)
        // A t of "LISTENER" becomes UserType.HEALER.
        assertEquals(UserType.HEALER, model.userType)
        assertEquals("Asha Rao", model.userName)
        // srtc 3,1,0,0,0 sums to 4, so the counts come back as whole percentages: 3/4 = 75 and 1/4
        // = 25.
        assertEquals(listOf(75, 25, 0, 0, 0), model.starTypeCounts)
        // hrs 5,400,000 ms is 1.5 hours, and it is shown as "1" with the fraction dropped.
        assertEquals("1", model.userHealingHoursText)
        assertEquals(1200L, model.perMinChatRate)
        assertEquals(1500L, model.originalPerMinChatRate)
        // snb false hides the notify-me button.
        assertFalse(model.showNotifyMeButton)

        val call = model.showCallButton!!
        assertTrue(call.isVisible)
        assertTrue(call.isUserAllowedToSendRequest)
        assertEquals(600000L, call.maximumTimeAllowed)
        // "true" as text counts; "false" keeps the chat request closed.
        assertTrue(model.showChatButton!!.isVisible)
        assertFalse(model.showChatButton!!.isUserAllowedToSendRequest)
        // vcall has only sb false, so the video call button exists but is hidden.
        assertFalse(model.showVideoCallButton!!.isVisible)
    }

    @Test
    fun aProfileFetchedByHandleIsCachedUnderTheKeyOfTheModel() {
        answer = answerOf("""{"sts":"SUCCESS","t":"LISTENER","data":$listenerData}""")
        val model = (load(null, "asha_rao") as UserProfileResource.Success).data
        // The cache is written after the stream updates, so the test waits for the entry.
        // assertSame then proves the cached object is the one the stream gave, stored under uid
        // expert-1 although the load asked by handle.
        idleUntil { cache.getDetailedUserModelOfThisUser("expert-1") != null }
        assertSame(model, cache.getDetailedUserModelOfThisUser("expert-1"))
    }

    @Test
    fun aUserAnswerGivesAnAnonymousHealeeAndAnyOtherTypeAnError() {
        // With t "USER", the model's key is the requested user-9, not the uid expert-1 inside the
        // data.
        answer = answerOf("""{"sts":"SUCCESS","t":"USER","data":$listenerData}""")
        val healee = (load("user-9", null) as UserProfileResource.Success).data
        assertEquals("user-9", healee.userKey)
        assertEquals(UserType.HEALEE, healee.userType)

        // An answer with no t passes its msg on as the error message.
        answer = answerOf("""{"sts":"SUCCESS","msg":"This profile is blocked"}""")
        assertEquals("This profile is blocked", (load("user-9", null) as UserProfileResource.Error).message)
        // A t the repository does not know, sent with no msg, gives this fixed text.
        answer = answerOf("""{"sts":"SUCCESS","t":"ADMIN"}""")
        assertEquals("Something went wrong: Unknown User", (load("user-9", null) as UserProfileResource.Error).message)
    }

    @Test
    fun aListenerAnswerWithoutProfileDataOrWithABrokenOneIsAnError() {
        // A LISTENER answer with no data object is an error.
        answer = answerOf("""{"sts":"SUCCESS","t":"LISTENER"}""")
        assertEquals("Profile data not found", (load("expert-1", null) as UserProfileResource.Error).message)

        // Without star-type counts the profile is built with the zero defaults.
        answer = answerOf("""{"sts":"SUCCESS","t":"LISTENER","data":{"uid":"expert-1","n":"Asha"}}""")
        assertEquals(listOf(0, 0, 0, 0, 0), (load("expert-1", null) as UserProfileResource.Success).data.starTypeCounts)
        // Waits for this load's cache write to land before the test ends.
        idleUntil { cache.getDetailedUserModelOfThisUser("expert-1") != null }
    }

    @Test
    fun aFailedRequestPassesItsMessageOn() {
        // A failed API result becomes an Error carrying its throwable's message.
        answer = Result.failure(Error("Request Timeout: Try again"))
        assertEquals("Request Timeout: Try again", (load("expert-1", null) as UserProfileResource.Error).message)
    }
}
