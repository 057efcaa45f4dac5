/*
 * Draws a chat message's media into a caller-supplied LinearLayoutCompat. Each of the three entry
 * points makes the container visible, clears it and inflates one layout: a failure card, an expiry
 * notice, or the media itself. Up to two media items get one view each, chosen by type, while
 * three or more collapse into a grid of at most four thumbnails. Taps go to the optional
 * ChatMessageMediaListener, so with no listener they do nothing. Per-item views carry their
 * ChatMessageMedia as the view tag, and the click handlers read it back from there.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvodor.content.data.enums.ObvoDorMediaType
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.MessageMediaType
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.databinding.LayoutItemMessageWithAudioBinding
import com.obvodor.healing.databinding.LayoutItemMessageWithSingleImageBinding
import com.obvodor.healing.databinding.LayoutItemMessageWithSingleStickerBinding
import com.obvodor.healing.databinding.LayoutItemMultipleMediaTypeContainerBinding
import com.obvodor.healing.databinding.LayoutItemSingleImageInGridBinding
import com.obvodor.healing.databinding.LayoutMediaPreviewExpireBinding
import com.obvodor.healing.databinding.LayoutMessageMediaObsceneBinding
import java.io.File

/**
 * Holds only the container and the listener. Every setup method starts by clearing the container,
 * so only the latest call's views remain, which keeps recycled rows from showing stale media.
 */
class MediaInChatMessageViewHolder(
    private val mediaContainer: LinearLayoutCompat,
    private val chatMessageMediaListener: ChatMessageMediaListener? = null,
) {


    /**
     * Shows a fixed "Sending Failed" title with the caller's error text as the description. No
     * listener is wired, so the card does not respond to taps.
     */
    fun setupMediaMessageIfObscene(
        chatMessageError: String
    ) {
        mediaContainer.apply {
            visibility = View.VISIBLE
            removeAllViews()
            // The layout is inflated against the container so it gets its layout params, but it is
            // not attached, which leaves the explicit addView below as the only attach.
            val binding = LayoutMessageMediaObsceneBinding.inflate(
                LayoutInflater.from(mediaContainer.context),
                mediaContainer,
                false
            )
            binding.msgTitle.text = "Sending Failed"
            binding.msgDescription.text = chatMessageError
            addView(binding.root)
        }
    }

    /**
     * Shows the expiry notice with no data bound to it.
     */
    fun setupMediaPreviewExpireLayout() {
        mediaContainer.apply {
            visibility = View.VISIBLE
            removeAllViews()
            val binding = LayoutMediaPreviewExpireBinding.inflate(
                LayoutInflater.from(mediaContainer.context),
                mediaContainer,
                false
            )
            addView(binding.root)
        }
    }

    /**
     * messageKey is used only by the grid branch. An empty list still makes the container visible,
     * but it adds no child views.
     */
    fun setupMessageMediaLayout(
        messageMediaList: List<ChatMessageMedia>,
        messageKey: String
    ) {
        mediaContainer.apply {
            visibility = View.VISIBLE
            removeAllViews()
            if (messageMediaList.size <= 2) {
                removeAllViews()
                messageMediaList.forEach { messageMedia ->
                    val messageMediaType = MessageMediaType.valueOfString(messageMedia.type)
                    // Only the sticker type is matched directly. Every other type is routed by its
                    // general ObvoDorMediaType.
                    when (messageMediaType) {
                        MessageMediaType.STICKER_IMAGE -> {
                            val binding = LayoutItemMessageWithSingleStickerBinding.inflate(
                                LayoutInflater.from(mediaContainer.context),
                                mediaContainer,
                                false
                            )
                            // The hash code as id and the media object as tag let this view be
                            // traced back to the item it shows.
                            binding.root.id = messageMedia.hashCode()
                            binding.root.tag = messageMedia
                            // The thumbnail is preferred and the full url is the fallback. The
                            // cast to Any? makes Kotlin resolve Glide's Object overload of load.
                            val imageUrl = (messageMedia.thumbnailUrl ?: messageMedia.url) as Any?
                            Glide.with(binding.stickerImageView.context)
                                .asBitmap()
                                .load(imageUrl)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .dontAnimate()
                                .into(binding.stickerImageView)

                            addView(binding.root)
                        }

                        else -> {
                            when (messageMediaType.mediaType) {
                                ObvoDorMediaType.IMAGE -> {
                                    val binding = LayoutItemMessageWithSingleImageBinding.inflate(
                                        LayoutInflater.from(mediaContainer.context),
                                        mediaContainer,
                                        false
                                    )
                                    // Prefer the local copy only when it still exists on disk
                                    val localFile =
                                        messageMedia.localFilePath?.let { File(it) }?.takeIf { it.exists() }
                                    // The source is chosen in this order: the local file if it
                                    // exists, then thumbnailUrl, then url. For example, if
                                    // localFilePath is set but the file was deleted, the thumbnail
                                    // is loaded.
                                    val imageUrl =
                                        localFile ?: messageMedia.thumbnailUrl ?: messageMedia.url as Any?
                                    Glide.with(binding.mediaImage.context)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .placeholder(R.drawable.ic_image_placeholder)
                                        .fitCenter()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .dontAnimate()
                                        .into(binding.mediaImage)
                                    binding.mediaImage.id = messageMedia.hashCode()
                                    binding.mediaImage.tag = messageMedia
                                    // Images keep adjustViewBounds off, while videos turn it on
                                    // below, so the two render with different sizing.
                                    binding.mediaImage.adjustViewBounds = false
                                    binding.mediaImage.setOnClickListener {
                                        // The media is taken from the tag at click time. A tag
                                        // that is not a ChatMessageMedia makes the tap do nothing.
                                        val message = it.tag as? ChatMessageMedia
                                            ?: return@setOnClickListener
                                        // localFile was captured when the view was bound, so the
                                        // path sent here reflects whether the file existed then,
                                        // not at click time. The path is null if no local file
                                        // existed.
                                        chatMessageMediaListener?.onOpenSingleImageItem(
                                            message.url,
                                            localFile?.canonicalPath
                                        )
                                    }
                                    addView(binding.root)
                                }

                                // Videos reuse the single-image layout with the play icon shown.
                                // Only thumbnailUrl is loaded, with no fallback to url.
                                ObvoDorMediaType.VIDEO -> {
                                    val binding = LayoutItemMessageWithSingleImageBinding.inflate(
                                        LayoutInflater.from(mediaContainer.context),
                                        mediaContainer,
                                        false
                                    )
                                    binding.playMediaIv.visibility = View.VISIBLE
                                    Glide.with(binding.mediaImage.context)
                                        .asBitmap()
                                        .load(messageMedia.thumbnailUrl)
                                        .fitCenter()
                                        .placeholder(R.drawable.ic_video_place_holder)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .dontAnimate()
                                        .into(binding.mediaImage)

                                    binding.mediaImage.adjustViewBounds = true
                                    binding.mediaImage.id = messageMedia.hashCode()
                                    binding.mediaImage.tag = messageMedia
                                    binding.mediaImage.setOnClickListener {
                                        val message = it.tag as? ChatMessageMedia
                                            ?: return@setOnClickListener

                                        // The tap is dropped when the media has no url.
                                        chatMessageMediaListener?.onOpenSingleVideoItem(
                                            message.url ?: return@setOnClickListener
                                        )
                                    }
                                    addView(binding.root)
                                }

                                // For audio, the whole row is the tap target rather than an inner
                                // image.
                                ObvoDorMediaType.AUDIO -> {
                                    val binding = LayoutItemMessageWithAudioBinding.inflate(
                                        LayoutInflater.from(mediaContainer.context),
                                        mediaContainer,
                                        false
                                    )
                                    binding.root.id = messageMedia.hashCode()
                                    binding.root.tag = messageMedia
                                    binding.root.setOnClickListener {
                                        val message = it.tag as? ChatMessageMedia
                                            ?: return@setOnClickListener
                                        chatMessageMediaListener?.onOpenSingleAudioItem(
                                            message.url ?: return@setOnClickListener
                                        )
                                    }
                                    addView(binding.root)
                                }

                                else -> {
                                    // Other media types are not shown
                                }
                            }
                        }
                    }
                }
            } else {

                // This branch covers lists of three or more items, all shown in one grid
                // container.
                val binding = LayoutItemMultipleMediaTypeContainerBinding.inflate(
                    LayoutInflater.from(mediaContainer.context),
                    mediaContainer,
                    false
                )
                val gridLayout: GridLayout = binding.multiMediaGridLayout
                gridLayout.removeAllViews()
                // Caps the grid at four cells. For example, seven items fill cells 0 to 3.
                for (i in 0 until minOf(messageMediaList.size, 4)) {
                    val binding =
                        LayoutItemSingleImageInGridBinding.inflate(
                            LayoutInflater.from(gridLayout.context),
                            gridLayout,
                            false
                        )
                    val imageView: AppCompatImageView = binding.imageView
                    val imageCount: AppCompatTextView = binding.imageCount
                    val message = messageMediaList[i]
                    // Unlike the single-item views, this load uses centerCrop and Glide's default
                    // disk caching, and it has no fallback when thumbnailUrl is null.
                    Glide.with(imageView.context)
                        .load(message.thumbnailUrl)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .centerCrop()
                        .into(imageView)
                    imageView.tag = message


                    // Every cell opens the whole message's media list by messageKey, not the item
                    // that was tapped.
                    imageView.setOnClickListener {
                        chatMessageMediaListener?.onOpenMessageMediaList(messageKey)
                    }


                    // The fourth cell shows the count of hidden items. With seven items it shows
                    // "+3". With exactly four the count is 0, so the badge keeps the visibility
                    // its layout gives it.
                    if (i == 3) {
                        val remainingCount = messageMediaList.size - 4
                        if (remainingCount > 0) {
                            imageCount.visibility = View.VISIBLE
                            imageCount.text = "+$remainingCount"
                        }
                    }
                    gridLayout.addView(binding.root)
                }
                // The grid container is attached once, after all of its cells have been added.
                addView(binding.root)
            }
        }
    }

    companion object {
        /**
         * Log tag that fits in 23 characters.
         */
        private const val TAG = "MediaInChatMessageViewH"
    }
}
