/*
 * Turns a list of titled emoji groups into RecyclerView rows. Each pair of a label and its emoji
 * list becomes one row, inflated from the emoji holder layout and filled by EmojiViewHolder, which
 * shares the adapter's click listener.
 */
package com.obvodor.healing.healing.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvodor.healing.databinding.LayoutItemEmojisHolderBinding
import com.obvodor.healing.emojis.data.EmojiClickListener
import com.obvodor.healing.emojis.data.EmojiModel
import com.obvodor.healing.healing.ui.viewholders.EmojiViewHolder

class EmojiRecyclerAdapter(
    private val feedList: List<Pair<String, List<EmojiModel>>>,
    private val emojiClickListener: EmojiClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return feedList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns an EmojiViewHolder for every view type, so this check passes
        // for every row and is only a type guard.
        if (holder is EmojiViewHolder)
            holder.initializeEmojiView(feedList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: LayoutItemEmojisHolderBinding =
            LayoutItemEmojisHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return EmojiViewHolder(
            binding,
            emojiClickListener
        )
    }

}
