/*
 * Renders the media attached to one chat message into a container and routes taps to a
 * ChatMessageMediaListener. setupMessageMediaLayout clears the container on each call. It then
 * adds one full-width view per item when there are at most two items, or one grid of up to four
 * cells for three or more. Each clickable image view carries its ChatMessageMedia in its tag. The
 * companion click handlers read that tag back and call the listener held by the holder instance.
 */
package com.obvodor.inbox.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvodor.content.data.enums.ObvoDorMediaType
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.MessageMediaType
import com.obvodor.healing.databinding.LayoutItemMessageMediaContainerBinding
import com.obvodor.healing.databinding.LayoutItemMessageWithSingleImageBinding
import com.obvodor.healing.databinding.LayoutItemMultipleMediaTypeContainerBinding
import com.obvodor.healing.databinding.LayoutItemSingleImageInGridBinding
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.inbox.data.models.message.ChatMessageMedia

/**
 * One holder is bound to one inflated container binding; calling setupMessageMediaLayout again
 * replaces the views built by the previous call instead of appending to them.
 */
class MediaInChatMessageViewHolder(
    private val chatMessageMediaItemBinding: LayoutItemMessageMediaContainerBinding,
    private val chatMessageActionListener: ChatMessageMediaListener
) {
    /**
     * Every view this holder builds ends up here, either directly or inside the grid wrapper.
     */
    private val mediaContainer: LinearLayoutCompat =
        chatMessageMediaItemBinding.mediaContainer

    /**
     * messageKey is only used by grid cells, which open the message's whole media list. An empty
     * list still makes the root visible but adds no views.
     */
    fun setupMessageMediaLayout(
        messageMediaList: List<ChatMessageMedia>,
        messageKey: String
    ) {

        chatMessageMediaItemBinding.root.visibility = View.VISIBLE
        // Clearing first keeps a reused container from stacking items left over from an earlier
        // bind.
        mediaContainer.removeAllViews()
        val totalMediaCount = messageMediaList.size

        // Zero, one or two items are stacked one after another; three or more take the grid branch
        // below.
        if (totalMediaCount <= 2) {
            mediaContainer.removeAllViews()
            messageMediaList.forEach { chatMessageMedia ->
                chatMessageMedia.toString()
                // Only the IMAGE and VIDEO media types produce a view; any other type adds nothing
                // to the container.
                val messageMediaType = MessageMediaType.valueOfString(chatMessageMedia.type)
                when (messageMediaType.mediaType) {
                    ObvoDorMediaType.IMAGE -> {
                        // Inflated with attachToParent false so the view can be configured before
                        // the addView call below attaches it.
                        val singleImageItemView = LayoutItemMessageWithSingleImageBinding.inflate(
                            LayoutInflater.from(mediaContainer.context),
                            mediaContainer, false
                        )

                        Glide
                            .with(singleImageItemView.mediaImage.context)
                            .asBitmap()
                            .load(chatMessageMedia.thumbnailUrl ?: chatMessageMedia.url)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .into(singleImageItemView.mediaImage)

                        singleImageItemView.mediaImage.apply {
                            // The id is derived from the media object's hash. The tag holds the
                            // media itself, which openSingleImageItem reads back on tap.
                            setId(chatMessageMedia.hashCode())
                            tag = chatMessageMedia
                            adjustViewBounds = true
                            setOnClickListener { view ->
                                openSingleImageItem(this@MediaInChatMessageViewHolder, view)
                            }
                        }
                        mediaContainer.addView(singleImageItemView.root)
                    }

                    ObvoDorMediaType.VIDEO -> {
                        // Videos reuse the single-image layout; the play icon made visible below
                        // is what sets them apart.
                        val singleVideoItemView = LayoutItemMessageWithSingleImageBinding.inflate(
                            LayoutInflater.from(mediaContainer.context),
                            mediaContainer, false
                        )

                        singleVideoItemView.playMediaIv.visibility = View.VISIBLE

                        // Only thumbnailUrl is loaded, with no fallback to url, so a null
                        // thumbnail leaves the video placeholder in place.
                        Glide
                            .with(singleVideoItemView.mediaImage.context)
                            .asBitmap()
                            .load(chatMessageMedia.thumbnailUrl)
                            .fitCenter()
                            .placeholder(R.drawable.ic_video_place_holder)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .into(singleVideoItemView.mediaImage)

                        singleVideoItemView.mediaImage.apply {
                            adjustViewBounds = true
                            tag = chatMessageMedia
                            setOnClickListener { view ->
                                openSingleVideoItem(this@MediaInChatMessageViewHolder, view)
                            }
                        }
                        mediaContainer.addView(singleVideoItemView.root)
                    }

                    else -> {
                        messageMediaType.mediaType.toString()
                    }
                }
            }
        } else {
            // All media of a larger message go into one grid wrapper, which is added to the
            // container once, after its cells are built.
            val multiMediaItemBinding = LayoutItemMultipleMediaTypeContainerBinding.inflate(
                LayoutInflater.from(mediaContainer.context),
                mediaContainer, false
            )

            multiMediaItemBinding.multiMediaGridLayout.let { gridLayout ->
                gridLayout.removeAllViews()
                // Items beyond the fourth get no cell of their own; they are only counted on the
                // last cell.
                val maxImagesToShow = 4

                for (i in 0 until totalMediaCount) {
                    // Example: with seven items, cells are built for i = 0 to 3 and the loop stops
                    // at i = 4.
                    if (i >= maxImagesToShow) break

                    val gridImageItem = LayoutItemSingleImageInGridBinding.inflate(
                        LayoutInflater.from(gridLayout.context),
                        gridLayout, false
                    )

                    val imageView: AppCompatImageView = gridImageItem.imageView
                    val countTextView: AppCompatTextView = gridImageItem.imageCount

                    val chatMessageMedia = messageMediaList[i]
                    val messageMediaType = MessageMediaType.valueOf(chatMessageMedia.type)
                    when (messageMediaType.mediaType) {
                        ObvoDorMediaType.IMAGE -> {
                            chatMessageMedia.url
                            // Grid cells load the full url with centerCrop so each tile fills its
                            // cell. A tap on any cell opens the whole media list of the message.
                            Glide
                                .with(imageView.context)
                                .load(chatMessageMedia.url).placeholder(
                                    R.drawable.ic_image_placeholder
                                )
                                .centerCrop()
                                .into(imageView)

                            imageView.tag = chatMessageMedia
                            imageView.setOnClickListener { view ->
                                openMessageMediaList(
                                    this@MediaInChatMessageViewHolder,
                                    messageKey,
                                    view
                                )
                            }
                        }

                        else -> {
                            // Items of other types, videos included, still get a cell, but nothing
                            // is loaded into it and it has no click listener.
                            messageMediaType.mediaType.toString()
                        }
                    }

                    // The last visible cell shows how many media items are not displayed
                    if (i == maxImagesToShow - 1) {
                        // Example: seven items give 7 - 4 = 3, shown as "+3" on the fourth cell.
                        // With exactly four items the count is zero and the label stays hidden.
                        val remainingCount = totalMediaCount - maxImagesToShow
                        if (remainingCount > 0) {
                            countTextView.visibility = View.VISIBLE
                            countTextView.text = "+$remainingCount"
                        }
                    }

                    // Each cell is added whatever its type, so the grid holds the smaller of the
                    // item count and four cells.
                    gridLayout.addView(gridImageItem.root)
                }

                mediaContainer.addView(multiMediaItemBinding.root)
            }
        }
    }

    /*General Functions*/
    companion object {
        private const val TAG = "MediaInChatMessageViewH"

        /**
         * The companion handlers take the holder as an argument so they can reach its private
         * listener. This one ignores which cell was tapped and passes only messageKey.
         */
        private fun openMessageMediaList(
            mediaInChatMessageViewHolder: MediaInChatMessageViewHolder,
            messageKey: String,
            view: View
        ) {
            view.tag.toString()
            mediaInChatMessageViewHolder.chatMessageActionListener.onOpenMessageMediaList(
                messageKey
            )
        }

        private fun openSingleVideoItem(
            mediaInChatMessageViewHolder: MediaInChatMessageViewHolder,
            view: View
        ) {
            // The nullable cast yields null for an untagged view, and then no listener call is
            // made. A tag of any other type would throw ClassCastException.
            val chatMessageMedia: ChatMessageMedia? =
                view.tag as ChatMessageMedia?
            chatMessageMedia?.let {
                // Passes the full video url, not the thumbnail that was displayed.
                mediaInChatMessageViewHolder.chatMessageActionListener.onOpenSingleVideoItem(it.url)
            }
        }

        private fun openSingleImageItem(
            mediaInChatMessageViewHolder: MediaInChatMessageViewHolder,
            view: View
        ) {
            // Same tag handling as openSingleVideoItem; the second listener argument is passed as
            // null here.
            val chatMessageMedia: ChatMessageMedia? =
                view.tag as ChatMessageMedia?
            chatMessageMedia?.let {
                mediaInChatMessageViewHolder.chatMessageActionListener.onOpenSingleImageItem(it.url, null)
            }
        }
    }
}
