/*
 * Checks which tick SentTextMessageViewHolder puts on a sent text message for each set of
 * timestamps passed to setMessageStatus, by reading the resource Robolectric records for the
 * status image.
 */
package com.obvodor.healing.chat

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.ui.viewholders.SentTextMessageViewHolder
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.databinding.LayoutChatBoxTextSentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tick a sent chat message shows: the newest of read, delivered, sent wins; none is pending. */
@RunWith(AppTestRunner::class)
class SentMessageStatusTest {

    /**
     * Inflated against a throwaway FrameLayout for layout params but not attached to it.
     */
    private val binding = LayoutChatBoxTextSentBinding.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()),
        FrameLayout(RuntimeEnvironment.getApplication()), false
    )
    /**
     * A listener that ignores every callback, since only the status image is checked.
     */
    private val holder = SentTextMessageViewHolder(binding, object : ChatMessageActionListener {
        override fun retryToSendThisMessage(messageModel: ChatMessageModel) {}
        override fun onClickError(errorMessage: String) {}
        override fun onMessageSeen(messageKey: String) {}
    }, null)

    private fun tick() = shadowOf(binding.messageStatus.drawable).createdFromResId

    @Test
    fun newestStageDecidesTheTick() {
        // With only the first timestamp the message counts as pending and shows the clock.
        holder.setMessageStatus(1L)
        assertEquals(R.drawable.ic_clock, tick())
        holder.setMessageStatus(1L, sentTimestamp = 2L)
        assertEquals(R.drawable.ic_single_tick, tick())
        holder.setMessageStatus(1L, sentTimestamp = 2L, deliveredTimestamp = 3L)
        assertEquals(R.drawable.ic_double_tick, tick())
        // Read wins even when the delivery receipt never arrived.
        holder.setMessageStatus(1L, sentTimestamp = null, deliveredTimestamp = null, readTimestamp = 4L)
        assertEquals(R.drawable.ic_double_blue_tick, tick())
    }
}
