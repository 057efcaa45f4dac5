/*
 * Checks that signing in, against a fixed initializeApp answer, makes AuthRepository do five
 * things: publish a user built from that answer, store or delete the streak it carries, save the
 * user locally, pass on charge rates, and write the onboarding problem under the user key. Each
 * test signs in before building an AuthKit. It then waits with idleUntil, because the repository's
 * work runs on coroutines and main-looper callbacks rather than inside the call.
 */
package com.obvodor.auth

import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.local.entity.StreakStatus
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

@RunWith(AppTestRunner::class)
class AuthRepositoryTest {

    /**
     * Under "sd", "ro" holds the charge rates and "streak2" the streak. The first test expects
     * "cl" 7 to reach spendsOnCall, "vcl" 9 to reach spendsOnVideoCall, and "cd" 2 to become the
     * streak's current day.
     */
    private val answer = hashMapOf<String, Any>(
        "sts" to "SUCCESS",
        "result" to hashMapOf<String, Any>("t" to "HEALER", "whndl" to "calm_voice", "n" to "Asha", "habTxt" to listOf("Hi", "there")),
        "sd" to hashMapOf<String, Any>(
            "ro" to hashMapOf<String, Any>("ct" to 5, "cl" to 7, "vcl" to 9),
            "streak2" to hashMapOf<String, Any?>("sts" to "SAFE", "tds" to 7, "cd" to 2),
        ),
        "websiteUrls" to hashMapOf<String, Any>(),
        "config" to hashMapOf<String, Any>(),
    )

    @Test
    fun signInPublishesTheUserBuiltFromTheInitializeAppAnswerAndItsStreak() {
        signIn("u-auth-1", "+911234")
        val kit = AuthKit(answer)
        val flow = kit.authRepository.currentAppUserFlow
        // The user and the streak are published separately, so both are awaited in one condition.
        // Asserting after only the first could find no streak yet.
        idleUntil { flow.value is ObvoDorUserResource.Success && kit.streakDao.stored.value != null }

        val user = (flow.value as ObvoDorUserResource.Success<ObvoDorUser>).data
        assertEquals(listOf("u-auth-1", "+911234", "en"), kit.initializeCalls.first())
        assertEquals("u-auth-1", user.userKey)
        assertEquals("+911234", user.phoneNumber)
        assertEquals(UserType.HEALER, user.userType)
        assertEquals("calm_voice", user.obvoDorUserHandle)
        // The bare headline texts of "habTxt" become segments without a colour.
        assertEquals(listOf("Hi", "there"), user.homeHeadLines!!.titleTextListWithColors.map { it.keys.first() })
        assertEquals(7L, user.currentChargeRates!!.spendsOnCall)

        val streak = kit.streakDao.stored.value!!
        assertEquals(StreakStatus.SAFE, streak.status)
        assertEquals(2, streak.currentDay)
        // Every published user is kept locally and its charge rates passed on.
        idleUntil { kit.locally.getFromObvoDorSharedPreferences(kit.locally.obvoDorSharedPrefKeys.obvoDorUser) != null }
        idleUntil { kit.authRepository.currentChargeRateLiveData.value != null }
        assertEquals(9L, kit.authRepository.currentChargeRateLiveData.value!!.spendsOnVideoCall)
    }

    @Test
    fun anAnswerWithoutAStreakDeletesTheStoredOne() {
        signIn("u-auth-2", "+915555")
        // This answer has an empty "sd" with no "streak2". A streak is seeded just after the kit
        // is built, and the test waits until the repository deletes it.
        val kit = AuthKit(hashMapOf("sts" to "SUCCESS", "result" to hashMapOf<String, Any>(), "sd" to hashMapOf<String, Any>()))
        kit.streakDao.stored.value = com.obvodor.auth.data.local.entity.StreakModel.create("u-auth-2", hashMapOf("sts" to "SAFE"))
        idleUntil { kit.authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success && kit.streakDao.stored.value == null }
        assertNotNull(kit.authRepository.currentAppUserFlow.value.data)
    }

    @Test
    fun theProblemChosenAtOnboardingIsStoredUnderTheUserKey() {
        signIn("u-auth-3", "+916666")
        val kit = AuthKit(answer)
        idleUntil { kit.authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success }
        kit.authRepository.setUserProblemKey("anxiety")
        var stored: Any? = null
        kit.firebaseReference.userWiseSelectedProblemReference.child("u-auth-3")
            .addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
                override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) { stored = snapshot.value }
                override fun onCancelled(error: com.google.firebase.database.DatabaseError) {}
            })
        // If the read is cancelled, stored stays null and idleUntil fails after five seconds.
        idleUntil { stored != null }
        assertEquals("anxiety", stored)
    }
}
