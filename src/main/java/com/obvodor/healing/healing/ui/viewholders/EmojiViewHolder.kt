/*
 * Binds one emoji category to a recycler row by setting its title and rebuilding its grid with one
 * inflated item per emoji. Each item keeps its model in the view tag. A click on any item reads
 * that tag back and passes the model to the injected click listener.
 */
package com.obvodor.healing.healing.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.healing.databinding.LayoutItemEmojiBinding
import com.obvodor.healing.databinding.LayoutItemEmojisHolderBinding
import com.obvodor.healing.emojis.data.EmojiClickListener
import com.obvodor.healing.emojis.data.EmojiModel

class EmojiViewHolder(
    private val itemViewBinding: LayoutItemEmojisHolderBinding,
    private val emojiClickListener: EmojiClickListener
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    companion object {
        private const val TAG = "EmojiViewHolder"
    }

    fun initializeEmojiView(data: Pair<String, List<EmojiModel>>) {
        val categoryName = data.first
        val listOfEmojis = data.second
        itemViewBinding.emojiTypeNameTv.text = categoryName

        // Rows are recycled, so without this a rebound holder would keep the previous category's
        // emojis and append the new ones after them.
        itemViewBinding.emojisGrid.removeAllViews() // Clear existing views if any

        for (emojiModel in listOfEmojis) {
            val emojiItemViewBinding = LayoutItemEmojiBinding.inflate(
                LayoutInflater.from(itemViewBinding.emojisGrid.context),
                itemViewBinding.emojisGrid,
                false
            )
            // Equal models give equal ids, so duplicate emojis in one list share an id.
            emojiItemViewBinding.root.id = emojiModel.hashCode()
            // onEmojiClick casts this tag back, so it must be set on every item before the item
            // can be clicked.
            emojiItemViewBinding.root.tag = emojiModel
            emojiItemViewBinding.itemEmoji.text = emojiModel.emoji

            emojiItemViewBinding.root.setOnClickListener(::onEmojiClick)

            // UNDEFINED lets GridLayout place items in insertion order. Weight 1 on both axes
            // spreads the cells evenly, and CENTER centres each emoji in its cell.
            emojiItemViewBinding.root.layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.CENTER, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.CENTER, 1f)
            )

            itemViewBinding.emojisGrid.addView(emojiItemViewBinding.root)
        }
    }

    private fun onEmojiClick(view: View) {
        // The cast depends on every grid item having been tagged with an EmojiModel in
        // initializeEmojiView.
        val emojiModel = view.tag as EmojiModel
        emojiClickListener.onClick(emojiModel)
    }
}
