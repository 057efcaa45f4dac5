/*
 * Feeds a RecyclerView from one mutable list of mixed items, choosing a holder by each item's
 * runtime class. Chat media items get an image holder that receives the intent handler, loading
 * markers get a loading holder, and anything else gets an empty placeholder. The adapter reads the
 * same list passed to its constructor, so updateList diffs it against incoming media and then
 * refills it in place on the main thread.
 */
package com.obvodor.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.databinding.LayoutItemImageMessageMediaBinding
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.SingleMediaIntentHandler
import com.obvodor.inbox.ui.viewholders.ImageMessageMediaViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageMediaFeedRecyclerAdapter(
  private val messageMediaList: MutableList<Any>,
  private val mediaIntentHandler: com.obvodor.inbox.data.interfaces.SingleMediaIntentHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * View type codes; onCreateViewHolder builds the empty placeholder for any code other than 1 or
   * 0.
   */
  companion object {
    private const val TAG = "MessageMediaFeedRecycle"
    const val IMAGE_MEDIA_VIEW_HOLDER = 1
    private const val LOADING = 0
    private const val EMPTY_VIEW_HOLDER = -1
  }


  override fun getItemCount(): Int {
    messageMediaList.size
    return messageMediaList.size
  }

  /**
   * For example, a list of [LoadingModel, ChatMessageMedia, a String] gives types 0, 1 and -1.
   */
  override fun getItemViewType(position: Int): Int =
    when (val item = messageMediaList[position]) {
      is ChatMessageMedia -> IMAGE_MEDIA_VIEW_HOLDER
      is LoadingModel -> LOADING
      else -> {
        EMPTY_VIEW_HOLDER
      }
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder.itemViewType
    // Dispatch is on the holder's class, not its view type, and a holder of any other class is
    // left unbound.
    when (holder) {
      is ImageMessageMediaViewHolder -> {
        // The cast holds because only ChatMessageMedia positions get type 1, and so this holder.
        holder.setImageMessageMediaModel(messageMediaList[position] as ChatMessageMedia)
      }

      is LoadingViewHolder -> {
        holder.startAnimation()
      }

      is com.obvodor.content.ui.viewholders.EmptyHolder -> {
        holder.startAnimation()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      IMAGE_MEDIA_VIEW_HOLDER -> {
        val binding = LayoutItemImageMessageMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ImageMessageMediaViewHolder(binding, mediaIntentHandler)
      }

      LOADING -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(
            R.layout.view_still_loading,
            parent, false
          )
        LoadingViewHolder(view)
      }

      else -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(
            R.layout.feed_element_empty,
            parent, false
          )
        com.obvodor.content.ui.viewholders.EmptyHolder(view)
      }
    }

  /**
   * Because newList holds only ChatMessageMedia, an update drops any loading or empty markers from
   * the held list.
   */
  suspend fun updateList(newList: MutableList<ChatMessageMedia>) {
    newList.toString()
    withContext(Dispatchers.Main) {
      // Calculate the differences
      val diffCallback = MessageMediaItemDiffCallback(messageMediaList, newList)
      val diffResult = DiffUtil.calculateDiff(diffCallback,false) // Move detection disabled
      diffResult.dispatchUpdatesTo(this@MessageMediaFeedRecyclerAdapter)

      // Replace the old list with the new one
      messageMediaList.clear()
      messageMediaList.addAll(newList)
    }
  }
}
