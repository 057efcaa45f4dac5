/*
 * Shows a row of active listeners, each as a round profile image loaded with Glide. RecyclerView
 * reads one mutable list through getItemCount and onBindViewHolder, and each view holder loads the
 * image for the model bound to it.
 */
package com.obvodor.obvodor.feeds.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutSingleItemActiveListenersBinding
import com.obvodor.obvodor.search.data.models.ActiveListenersModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ActiveListenersFeedAdapter(val list: ArrayList<ActiveListenersModel>) :
    RecyclerView.Adapter<ActiveListenersFeedAdapter.ActiveListenersViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the contents of the same list object in place, so the adapter and any caller
     * holding that list both see the new items.
     */
    suspend fun updateList(activeListenersList: ArrayList<ActiveListenersModel>) {
        list.clear()
        list.addAll(activeListenersList)
    }

    override fun onBindViewHolder(holder: ActiveListenersViewHolder, position: Int) {
        val model = list[position]
        holder.setModel(model)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveListenersViewHolder {

        val itemViewBinding =
            LayoutSingleItemActiveListenersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        return ActiveListenersViewHolder(itemViewBinding)
    }

    class ActiveListenersViewHolder(private val itemViewBinding: LayoutSingleItemActiveListenersBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val imageCacheTime: String
        fun setModel(model: ActiveListenersModel): ActiveListenersModel {
            Glide.with(itemViewBinding.activeListenerImgView.context)
                .load(model.imageUrl)
                .placeholder(R.drawable.ic_account_circle_white_24dp)
                .circleCrop()
                .fitCenter()
                .signature(ObjectKey(imageCacheTime))
                .into(itemViewBinding.activeListenerImgView)
            return model
        }

        init {
            // The key is fixed once per holder and changes each hour. Holders created at 14:05 and
            // 14:59 on the same day share a key and reuse Glide's cached image. A holder created
            // at 15:00 gets a new key, so Glide fetches the URL again instead of reusing the
            // earlier entry.
            imageCacheTime =
                SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(
                    Date(System.currentTimeMillis())
                )
        }
    }
}
