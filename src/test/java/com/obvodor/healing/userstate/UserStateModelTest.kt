/*
 * Checks that a user-state answer map parses into a UserStateModel, and checks which states may
 * send a request. answer builds that map from a userKey, a status and an extras map whose avlblt
 * holds a comma-separated availability list.
 */
package com.obvodor.healing.userstate

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.models.isUserAllowedToSendRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserStateModelTest {

    private fun answer(status: Any?, avlblt: String? = "CHAT,VIDEO_CALL") = hashMapOf<String, Any?>(
        "userKey" to "u1", "status" to status, "extras" to hashMapOf<String, Any?>("avlblt" to avlblt)
    )

    @Test
    fun offlineAnswerGivesOfflineWithEachAvailability() {
        // A numeric status of 0 gives Offline, and avlblt is split at its commas into Availability
        // entries, kept in order.
        val model = UserStateModel.createFromHashmap(answer(0)) as UserStateModel.Offline
        assertEquals("u1", model.userKey)
        assertEquals(listOf(Availability.CHAT, Availability.VIDEO_CALL), model.availability)
        assertEquals(0, model.state)
    }

    @Test
    fun onlineAnswerGivesOnline() {
        // The status may arrive as a string: "1" parses to Online. The comparison uses data-class
        // equality on key and availability.
        val model = UserStateModel.createFromHashmap(answer("1", "CALL"))
        assertEquals(UserStateModel.Online(userKey = "u1", availability = listOf(Availability.CALL)), model)
    }

    @Test
    fun otherStateCodesGiveNothing() {
        // Only 0 and 1 are recognised. Every other numeric code, including negative and large
        // ones, gives null.
        for (code in listOf(2, 3, -1, 300)) assertNull(UserStateModel.createFromHashmap(answer(code)))
    }

    @Test(expected = NumberFormatException::class)
    fun nonNumericStatusThrows() {
        // A status that does not parse as a number throws NumberFormatException instead of giving
        // null.
        UserStateModel.createFromHashmap(answer("busy"))
    }

    @Test
    fun onlyOnlineAndOfflineMaySendRequests() {
        assertTrue(UserStateModel.Online("u1", emptyList()).isUserAllowedToSendRequest())
        // Neither a queued user nor a reconnecting user may send, even when the Reconnecting
        // wrapper holds an Online state.
        assertFalse(UserStateModel.InQueueAsHealee("u1", null).isUserAllowedToSendRequest())
        assertFalse(
            UserStateModel.Reconnecting("u1", UserStateModel.Online("u1", emptyList())).isUserAllowedToSendRequest()
        )
    }
}
