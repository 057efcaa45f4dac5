/*
 * Binds one banner feed item: it sizes the image to the screen width at a 2:1 ratio, loads it with
 * Glide under an hourly cache signature, and sets a tap that passes a prebuilt Intent to
 * MainActivity. Where an activity is needed, for display metrics and for the click target, the
 * holder's context is unwrapped from Hilt's FragmentContextWrapper. setBannerModel has to run on
 * every bind because it replaces the size, the image and the listener.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.content.data.models.content.BannerModel
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.obvodor.databinding.LayoutBannerViewholderBinding
import com.obvodor.obvodor.home.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BannerViewHolder(private val itemBinding: LayoutBannerViewholderBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    private val context: Context = itemBinding.root.context
    private val bannerImageView: AppCompatImageView = itemBinding.bannerImageView
    /**
     * This hour-resolution timestamp is taken once, when the holder is created, and used as the
     * Glide signature. A holder created at 09:40 and one created at 10:05 therefore get different
     * cache keys and refetch the image.
     */
    private val imageCacheTime = SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))

    /**
     * Views inflated inside a Hilt fragment carry a FragmentContextWrapper, so its base context is
     * used to reach the hosting activity.
     */
    private val activityContext: Context get() = if (context is FragmentContextWrapper) context.baseContext else context

    fun setBannerModel(bannerModel: BannerModel): BannerModel {
        try {
            val metrics = DisplayMetrics()
            (activityContext as? FragmentActivity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // Screen width minus 32dp, rounded to pixels. For example, 1080px at density 3 gives
            // 1080 - 96 = 984 wide and 492 high.
            val width = metrics.widthPixels - (32 * itemBinding.root.context.resources.displayMetrics.density + 0.5f).toInt()
            bannerImageView.layoutParams.width = width
            bannerImageView.layoutParams.height = width / 2
        } catch (e: Exception) {
            // Keep the layout's default size when the display metrics are unavailable
        }
        Glide.with(bannerImageView.context)
            .load(bannerModel.bannerUrl)
            .signature(ObjectKey(imageCacheTime))
            .into(bannerImageView)
        // Each extra is copied as a Serializable into one Bundle. The "pi" extra carries the
        // intent type's name, or null when the type is null.
        val data = Bundle()
        val bannerIntent = Intent().apply {
            bannerModel.bannerExtras?.forEach { (key, value) -> data.putSerializable(key, value) }
            putExtra("pi", bannerModel.bannerPendingIntentType?.name)
            putExtra("isAif", true)
            putExtras(data)
        }
        // The Intent is built once per bind and captured here, so a tap sends the extras of the
        // model that was bound at that time.
        bannerImageView.setOnClickListener {
            onBannerClick(bannerModel, this, bannerIntent, it)
        }
        return bannerModel
    }

    companion object {
        private const val TAG = "BannerViewHolder"
        private fun onBannerClick(bannerModel: BannerModel, holder: BannerViewHolder, bannerIntent: Intent, view: View) {
            // Only OTHERS is skipped; a null type also passes this check.
            if (bannerModel.bannerPendingIntentType != PendingIntentType.OTHERS) {
                val mainActivity = try {
                    // This cast throws when the context is the Hilt wrapper, and the catch then
                    // unwraps it. Any other context yields null, and the tap does nothing.
                    holder.context as FragmentActivity as MainActivity
                } catch (e: Exception) {
                    val context = holder.context
                    if (context is FragmentContextWrapper) context.baseContext as? MainActivity else null
                }
                mainActivity?.handleBannerIntent(bannerIntent, bannerModel.bannerUrl.orEmpty(), bannerModel.bannerPendingIntentType?.name)
            }
        }
    }
}
