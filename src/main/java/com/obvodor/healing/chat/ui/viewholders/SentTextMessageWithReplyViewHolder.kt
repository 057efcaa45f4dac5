/*
 * Binds a sent text message that quotes an earlier one, showing its delivery state as a tick icon,
 * any reaction badge, the creation time and the quoted sender and text. setupModel runs every step
 * in a fixed order. When the model carries an error, it also turns the reaction view into a retry
 * button. A tap on that button first checks connectivity through the holder's own context, which
 * may have to be unwrapped from a Hilt fragment wrapper. The model is passed to the listener for
 * resending only when a network is up.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.models.chatmessage.SentTextMessageWithReplyModelModel
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.databinding.LayoutSentTextMessageWithReplyBinding
import dagger.hilt.android.internal.managers.ViewComponentManager

class SentTextMessageWithReplyViewHolder (
    private val itemBinding: LayoutSentTextMessageWithReplyBinding,
    private val chatMessageActionListener: ChatMessageActionListener? = null
): RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Taken from the root view at construction. Inside a Hilt fragment this may be a
     * ViewComponentManager.FragmentContextWrapper rather than the activity, a case
     * isNetworkAvailable has to handle.
     */
    private val context = itemBinding.root.context

    companion object{
        private const val TAG = "SentTextMessageWithRepl"
    }
    /**
     * Counts the device as online only when the active network reports Wi-Fi, cellular or Ethernet
     * transport; a missing connectivity manager, no active network or any other transport gives
     * false. Below API 23 it falls back to the connected flag of the active network info.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager?.activeNetwork ?: return false
            val actNw =
                connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            connectivityManager?.run {
                connectivityManager.activeNetworkInfo?.run {
                    result = isConnected
                }
            }
        }

        return result
    }
    private fun isNetworkAvailable(): Boolean {
        // Tries the context as ChatBaseActivity first. If that cast throws, a
        // FragmentContextWrapper is unwrapped to its base context and cast, and any other context
        // is used as it is. Only the connectivity service is read from the result.
        var cntx: Context

        try {
            cntx = context as ChatBaseActivity
        } catch (e: Exception) {
            cntx = if (context is ViewComponentManager.FragmentContextWrapper) {
                val fg = (context as ViewComponentManager.FragmentContextWrapper).baseContext
                fg as ChatBaseActivity
            } else {
                context
            }

        }
        return isInternetAvailable(cntx)
    }

    private fun setErrorInMessageUIListener(
        errorInMessage: String,
        sentMsgModel: SentTextMessageWithReplyModelModel
    ) {
        // The retry listener is attached to the reaction view, and only when the model carries an
        // error; otherwise setupModel removes any earlier listener.
        itemBinding.messageReaction.setOnClickListener {
            // When offline, only a warning is shown and nothing is resent. When online, the stored
            // error text is shown and the model captured at bind time is handed back for a retry.
            if (!isNetworkAvailable()){
                Toast.makeText(it.context, "Weak Internet: " +
                        "Check and retry", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(it.context, errorInMessage, Toast.LENGTH_SHORT).show()
                chatMessageActionListener?.retryToSendThisMessage(
                    message = sentMsgModel
                )
            }
        }
    }

    /**
     * This call resets the icon to the pending clock when its timestamp is missing; the other
     * status calls only upgrade the icon when their timestamp exists.
     */
    fun setMessageAsDeliveredToServer(creationTimeStamp: String?) {
        if (creationTimeStamp!=null) {
            itemBinding.messageStatus.setImageResource(R.drawable.ic_single_tick)
        } else {
            itemBinding.messageStatus.setImageResource(R.drawable.ic_clock)
        }
    }

    /*
     if the other user has received this message set message status as delivered to user
     */
    fun setMessageAsDeliveredToUser(deliveredTimestamp: String?) {
        if (deliveredTimestamp!=null) {
            itemBinding.messageStatus.setImageResource(R.drawable.ic_double_tick)
        }
    }

    /*
     if the other user has read this message set message status as read by user
    */
    fun setMessageAsReadByUser(readTimestamp: String?) {
        if (readTimestamp!=null) {
            itemBinding.messageStatus.setImageResource(R.drawable.ic_double_blue_tick)
        }
    }

    fun setMessageReaction(reactionOnMessage: ReactionOnMessage?){
        if (reactionOnMessage!=null){
            itemBinding.messageReaction.visibility = View.VISIBLE
        }
        when(reactionOnMessage){
            ReactionOnMessage.LIKE->{
                Glide.with(itemBinding.messageReaction)
                    .load(R.drawable.ic_like_2)
                    .into(itemBinding.messageReaction)
            }
            ReactionOnMessage.DISLIKE->{
                Glide.with(itemBinding.messageReaction)
                    .load(R.drawable.dislike_gif)
                    .into(itemBinding.messageReaction)
            }
            ReactionOnMessage.REPORTED->{
                itemBinding.messageReaction.setImageResource(R.drawable.ic_report_problem)
            }
            else->{
                itemBinding.messageReaction.visibility = View.GONE
            }
        }
    }

    /**
     * Order matters: the server step always sets the clock or the single tick, and the next two
     * steps can only overwrite it. With creation, delivered and read timestamps all set, the icon
     * ends as the blue double tick. With only a creation timestamp it stays a single tick, and
     * with none it is the clock. A delivered timestamp without a creation one still shows the
     * double tick.
     */
    fun setupModel(model: SentTextMessageWithReplyModelModel){
        setMessageAsDeliveredToServer(model.creationTimeStamp)
        setMessageAsDeliveredToUser(model.deliveredTimeStamp)
        setMessageAsReadByUser(model.readTimeStamp)
        setMessageReaction(model.reactionOnMessage)
        model.errorInMessage?.let {
            setErrorInMessageUIListener(errorInMessage = it, model)
        } ?: itemBinding.messageReaction.setOnClickListener(null)
        itemBinding.timestampSent.text = model.creationTimeStamp
        itemBinding.includeMessageLayout.otherUserName.text = model.oldMessageUserName
        itemBinding.includeMessageLayout.otherUserMessage.text = model.oldMessageText
        itemBinding.includeMessageLayout.textMessage.text = model.textInTextMessage
    }
}
