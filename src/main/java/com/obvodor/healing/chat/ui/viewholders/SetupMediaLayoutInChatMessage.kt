package com.obvodor.healing.chat.ui.viewholders

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.obvodor.content.data.enums.ObvoDorMediaType
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.models.media.MessageMediaModel
import com.obvodor.healing.databinding.LayoutItemMessageMediaContainerBinding
import com.obvodor.healing.databinding.LayoutItemMessageWithSingleImageBinding
import com.obvodor.healing.databinding.LayoutItemMultipleMediaTypeContainerBinding
import com.obvodor.healing.databinding.LayoutItemSingleImageInGridBinding

/**
 * Binds the media section of one chat message. Every call clears the container and rebuilds its
 * children, so a recycled view never keeps the previous message's media.
 */
class SetupMediaLayoutInChatMessage(
    private val chatMessageMediaItemBinding: LayoutItemMessageMediaContainerBinding,
    private val chatMessageActionListener: ChatMessageActionListener
) {
    companion object {
        private const val TAG = "SetupMediaLayoutInChatM"
    }

    private val mediaContainer = chatMessageMediaItemBinding.mediaContainer

    /**
     * Sets up the message media layout based on the provided list of media.
     *
     * This function dynamically sets up the layout based on the number of media items in the list:
     *
     * 1. If the list size is 2 or less, a vertical layout is used to show each media item one by one.
     * 2. If the list size is 3 or more, a multi-media layout is used to show up to the first 4 media items
     *    in a grid format. If there are more than 4 media items, a "+X" indicator is shown.
     *
     * Steps:
     * - It first checks the number of media items in the list.
     * - For lists with two or fewer items, each media item is added to the media container,
     *   one item stacked after another.
     * - For lists with three or more items, the function creates a multi-media grid layout (GridLayout).
     *   Up to four media items are displayed, and if there are more, the text "+X" is displayed
     *   on top of the 4th media item, where "X" is the number of remaining items.
     *
     * Only images are loaded (using Glide); other media types are not shown.
     *
     * @param messageMediaList A list of MessageMediaModel objects containing media data
     */
    fun setupMessageMediaLayout(messageMediaList: ArrayList<MessageMediaModel>) {
        // Ensure that the media container is visible
        chatMessageMediaItemBinding.root.visibility = View.VISIBLE
        // Clear any existing views from the media container to avoid duplication
        mediaContainer.removeAllViews()
        // The size picks the layout. A list of 0 to 2 items takes the stacked branch, and an empty
        // list leaves the container visible but with no children.
        val mediaSize = messageMediaList.size
        if (mediaSize <= 2) {
            // If there are 2 or fewer items, use a vertical layout to display them in a stacked manner.
            // Remove any existing views from the container
            mediaContainer.removeAllViews()
            // Loop through each media item in the list
            for (currMediaItem in messageMediaList) {
                // Inflate the layout for a single image item
                val singleMediaItemBinding = LayoutItemMessageWithSingleImageBinding.inflate(
                    LayoutInflater.from(mediaContainer.context),
                    mediaContainer,
                    false
                )
                // Check if the current media item is an image
                if (currMediaItem.messageMediaType.type.mediaType == ObvoDorMediaType.IMAGE) {
                    // A non-image item still gets its inflated single-image view added below, just
                    // without a loaded image or a click listener.
                    val imageView = singleMediaItemBinding.mediaImage
                    Log.d(TAG, "setupMessageMediaLayout: url ${currMediaItem.messageMediaUrl}")

                    // Load the image with Glide
                    Glide.with(imageView.context).load(currMediaItem.messageMediaUrl).fitCenter()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(imageView)

                    // With fitCenter and adjustViewBounds together, the view's bounds follow the
                    // image's aspect ratio instead of a fixed crop.
                    imageView.adjustViewBounds = true
                    // The clicked model is read back from the tag rather than captured. The null
                    // check below keeps a view with no tag from reaching the listener.
                    imageView.tag = currMediaItem
                    imageView.setOnClickListener {
                        Log.d(TAG, "setupMessageMediaLayout: tag ${it.tag}")
                        val messageMediaOpen = it.tag as MessageMediaModel?
                        if (messageMediaOpen != null)
                            chatMessageActionListener.onOpenSingleMediaItem(messageMediaOpen)
                    }
                } else {
                    Log.d(
                        TAG,
                        "setupMessageMediaLayout: Media type ${currMediaItem.messageMediaType.type.mediaType} is not shown in chat box."
                    )
                }
                // Add the media item view to the media container
                mediaContainer.addView(singleMediaItemBinding.root)
            }
        } else {
            // If there are 3 or more media items, use a GridLayout for multi-media layout
            val multiMediaItemLayoutBinding =
                LayoutItemMultipleMediaTypeContainerBinding.inflate(
                    LayoutInflater.from(mediaContainer.context),
                    mediaContainer,
                    false
                )

            // Find the GridLayout inside the inflated layout
            val multiMediaGridLayout = multiMediaItemLayoutBinding.multiMediaGridLayout

            // Remove any existing views from the grid layout to prevent duplication
            multiMediaGridLayout.removeAllViews()

            // Loop through the first 4 media items in the list
            for (currentIndex in 0 until mediaSize) {

                // Only indices 0 to 3 are drawn. For example, with 7 items, 4 cells are built and
                // the 3 extra items are only counted.
                if (currentIndex > 3)
                    break

                // Inflate the layout for a single image in the grid
                val singleImageInGridBinding = LayoutItemSingleImageInGridBinding.inflate(
                    LayoutInflater.from(multiMediaGridLayout.context),
                    multiMediaGridLayout,
                    false
                )

                // Get references to the image view and the image count text view
                val imageView = singleImageInGridBinding.imageView
                // The count overlay comes from the cell layout. It is made visible only on the
                // fourth cell and is not shown otherwise.
                val remainingItemCount = singleImageInGridBinding.imageCount

                // Get the current media item based on the current index
                val currMediaItem = messageMediaList[currentIndex]
                val mediaType = currMediaItem.messageMediaType.type.mediaType

                // Check if the current media item is an image
                if (mediaType == ObvoDorMediaType.IMAGE) {
                    Log.d(TAG, "setupMessageMediaLayout: url ${currMediaItem.messageMediaUrl}")

                    // Load the image with Glide
                    Glide.with(imageView.context).load(currMediaItem.messageMediaUrl)
                        .placeholder(R.drawable.ic_image_placeholder).centerCrop()
                        .into(imageView)
                    // The tag is set but not used by this listener. Tapping any cell opens the
                    // whole list, not the tapped item.
                    imageView.tag = currMediaItem
                    imageView.setOnClickListener {
                        Log.d(TAG, "onClick: ${it.tag}")
                        chatMessageActionListener.onOpenMessageMediaList(messageMediaList)
                    }
                } else {
                    Log.d(
                        TAG,
                        "setupMessageMediaLayout: Media type $mediaType is not shown in chat box."
                    )
                }

                // If this is the 4th image and there are more than 4 images,
                // we show a remaining count text view on top of the 4th image
                if (currentIndex == 3) {
                    // The four shown cells are subtracted. For example, 6 items give "+2", while
                    // exactly 4 items give 0 and no overlay.
                    val remainingMedia = mediaSize - 4
                    if (remainingMedia > 0) {
                        // Show the remaining count text view
                        remainingItemCount.visibility = View.VISIBLE
                        remainingItemCount.text = "+${remainingMedia}"
                    }
                }

                // Add the image view to the grid layout
                multiMediaGridLayout.addView(singleImageInGridBinding.root)
            }

            // Add the multi-media container to the media container layout
            mediaContainer.addView(multiMediaItemLayoutBinding.root)
        }
    }

}
