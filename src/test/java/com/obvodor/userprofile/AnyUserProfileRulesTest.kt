/*
 * Builds DetailedUserModel from a profile answer map and checks the session buttons the profile
 * view model derives from it. It also checks how SessionButtonUiState parses one button's flags.
 * Flags arrive as booleans or as strings, so the maps mix both forms to check that each is read.
 */
package com.obvodor.userprofile

import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.content.data.models.user.SessionButton
import com.obvodor.userprofile.data.models.SessionButtonUiState
import com.obvodor.userprofile.ui.viewmodels.AnyUserProfileFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

/**
 * The profile screen's rules: the model built from the data of a /user/getUserProfile answer, and
 * which session buttons it offers and whether the server allows a request from them.
 */
@RunWith(AppTestRunner::class)
class AnyUserProfileRulesTest {

    /**
     * call uses real booleans, chat the same flags as strings, and vcall only a hidden flag; snb
     * decides whether a notify-me button is added.
     */
    private fun profileAnswerData(callAllowed: Boolean, notify: Boolean) = hashMapOf<String, Any?>(
        "uid" to "expert-1",
        "n" to "Asha",
        "whndl" to "asha",
        "pmhr" to 1200,
        "snb" to notify,
        "srtc" to arrayListOf(3L, 1L, 0L, 0L, 0L),
        "call" to mapOf("sb" to true, "atr" to callAllowed, "pmhr" to 1200, "mta" to 600),
        "chat" to mapOf("sb" to "true", "atr" to "false", "pmhr" to 800),
        "vcall" to mapOf("sb" to false)
    )

    @Test
    fun profileAnswerGivesButtonsInOrderWithNotifyLast() {
        val model = DetailedUserModel.create(profileAnswerData(callAllowed = true, notify = true))
        assertEquals("expert-1", model.userKey)
        val buttons = AnyUserProfileFragmentViewModel.getSessionButtons(model)
        // Three session buttons plus notify-me, because snb is true; the hidden video call still
        // keeps its place.
        assertEquals(4, buttons.size)
        assertTrue(buttons[0] is SessionButton.CallNowButton)
        assertTrue(buttons[1] is SessionButton.ChatNowButton)
        assertTrue(buttons[2] is SessionButton.VideoCallButton)
        assertTrue(buttons[3] is SessionButton.NotifyMeButton)
        assertFalse("video call hidden by sb=false", buttons[2].isVisible)
    }

    @Test
    fun requestIsAllowedOnlyWhereTheServerSaysSo() {
        val model = DetailedUserModel.create(profileAnswerData(callAllowed = false, notify = false))
        val buttons = AnyUserProfileFragmentViewModel.getSessionButtons(model)
        // With snb false there is no notify-me button, leaving call, chat and video call.
        assertEquals(3, buttons.size)
        val call = buttons[0] as SessionButton.CallNowButton
        val chat = buttons[1] as SessionButton.ChatNowButton
        assertFalse(call.isUserAllowedToSendRequest)
        // Chat's atr is the string "false", which is read as not allowed, just as call's false is.
        assertFalse(chat.isUserAllowedToSendRequest)
        assertEquals(1200L, call.perMinChatRate)
        // pmhr and mta come back as Long from the Int values in the map.
        assertEquals(600L, call.maximumTimeAllowed)
    }

    @Test
    fun uiStateButtonsParseFlagsAndRejectUnknownNames() {
        val chat = SessionButtonUiState.create("chat", mapOf("sb" to "TRUE", "atr" to "1", "pmhr" to "300"))
            as SessionButtonUiState.ChatNowButton
        // An sb of "TRUE" in capitals makes the button visible.
        assertTrue(chat.isVisible)
        assertFalse("only 'true' allows a request", chat.isUserAllowedToSendRequest)
        assertEquals(300L, chat.perMinChatRate)
        // A pmhr given as text is parsed, and a missing mta reads as 0.
        assertEquals(0L, chat.maximumTimeAllowed)
        // A button name the parser does not know gives null.
        assertNull(SessionButtonUiState.create("audio", emptyMap()))
    }
}
