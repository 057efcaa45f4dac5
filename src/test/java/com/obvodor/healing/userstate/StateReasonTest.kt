/*
 * Checks how refused state change data becomes a StateReason shown to the user. Short type codes
 * map to enum values and unknown ones map to NOT. Missing fields fall back to defaults, flags and
 * categories are read from the map, and a block without a user type fails. Most tests build the
 * input map directly and call the create method of one reason type.
 */
package com.obvodor.healing.userstate

import com.obvodor.healing.healing.data.enums.BlockReasonCategory
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.BlockType
import com.obvodor.healing.userstate.data.enums.StateChangeNotAllowedType
import com.obvodor.healing.userstate.data.models.StateReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a refused state change ("sts" NOT_ALLOWED, or a block) becomes the reason the user is shown. */
class StateReasonTest {

    @Test
    fun notAllowedTypeCodesMapAndUnknownIsNot() {
        assertEquals(StateChangeNotAllowedType.REMINDER, StateChangeNotAllowedType.valueOfString("REM"))
        assertEquals(StateChangeNotAllowedType.WAITING_QUEUE, StateChangeNotAllowedType.valueOfString("WQ"))
        assertEquals(StateChangeNotAllowedType.POLICY_NOT_ACCEPTED, StateChangeNotAllowedType.valueOfString("PNA"))
        // The text "null" counts as an unknown code and maps to NOT instead of throwing.
        assertEquals(StateChangeNotAllowedType.NOT, StateChangeNotAllowedType.valueOfString("null"))
    }

    @Test
    fun reminderFallsBackToDefaultTitleAndButton() {
        // Only the reminder string is given, so the title and button text must come from defaults.
        val reason = StateReason.DailyReminderError.create("m", hashMapOf<String, Any?>("rs" to "Write it"))
        assertEquals("Reminder", reason.tittle)
        assertEquals("OK", reason.buttonText)
        assertEquals("Write it", reason.reminderString)
        assertNull(reason.description)
    }

    @Test
    fun trainingModuleIsRetryOnlyWhenFlagged() {
        assertTrue(StateReason.TrainingModuleActive.create("m", hashMapOf<String, Any?>("isRetry" to true)).isRetry)
        // With the isRetry key absent, the flag reads false.
        assertFalse(StateReason.TrainingModuleActive.create("m", hashMapOf()).isRetry)
    }

    @Test
    fun blockReadsUserTypeAndDefaultsToPermanent() {
        val blocked = StateReason.Blocked.create(
            "blocked", hashMapOf<String, Any?>(StateReason.Blocked.USER_TYPE to "HEALEE", "cat" to "FLIRTING")
        )
        assertEquals(InSessionUserType.HEALEE, blocked.inSessionUserType)
        // No block type key is given, so the block counts as permanent and has no end time.
        assertEquals(BlockType.PERMANENT, blocked.blockType)
        assertEquals(BlockReasonCategory.FLIRTING, blocked.blockReasonCategory)
        assertNull(blocked.blockUntilTime)
    }

    @Test
    fun eachBlockKeepsTheTextOfItsOwnCategory() {
        // Two blocks are made one after the other with different categories. Text carried over
        // from the first would show up in the second.
        val first = StateReason.Blocked.create("blocked", hashMapOf<String, Any?>(StateReason.Blocked.USER_TYPE to "HEALEE", "cat" to "Spam"))
        val second = StateReason.Blocked.create("blocked", hashMapOf<String, Any?>(StateReason.Blocked.USER_TYPE to "HEALEE", "cat" to "Rude words"))
        assertEquals("Spam", first.blockReasonText)
        assertEquals("Rude words", second.blockReasonText)
    }

    /**
     * The user type key is required. A map holding only the block type must throw.
     */
    @Test(expected = IllegalArgumentException::class)
    fun blockWithoutUserTypeIsRejected() {
        StateReason.Blocked.create("blocked", hashMapOf<String, Any?>("t" to "TEMPORARY"))
    }
}
