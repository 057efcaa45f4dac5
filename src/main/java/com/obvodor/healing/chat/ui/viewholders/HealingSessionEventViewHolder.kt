/*
 * Binds one chat row that announces a healing session event: the message text is shown as is, and
 * the session status picks the icon, its tint and the row's background tint. The holder is built
 * once around an inflated binding, and setInboxHealingSessionEventModel is called for each bind.
 * It keeps only the background tint the layout was inflated with, so every bind can start from the
 * same look.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.models.chatmessage.HealingEventsMessageModel
import com.obvodor.healing.databinding.LayoutHealingSessionEventsBinding
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

class HealingSessionEventViewHolder(private val itemBinding: LayoutHealingSessionEventsBinding): RecyclerView.ViewHolder(itemBinding.root){

    /**
     * Read once at construction, before any bind has changed it, so this is the layout's own tint.
     * It may be null if the layout sets none; assigning that null back then clears any tint a
     * cancelled row left behind.
     */
    private val defaultEventsTint: ColorStateList? = itemBinding.eventsLl.backgroundTintList

    fun setInboxHealingSessionEventModel(model: HealingEventsMessageModel){
        itemBinding.eventMessageTv.text = model.messageText
        // Views are recycled, so the icon visibility and the background tint are reset first and
        // each branch then sets only what it changes.
        itemBinding.eventIconIv.visibility = View.VISIBLE
        itemBinding.eventsLl.backgroundTintList = defaultEventsTint
        // Five statuses are handled. COMPLETED shows a check icon tinted color11 and keeps the
        // default background, while CANCELLED_BY_HEALER, CANCELLED_BY_HEALEE, CANCELLED and
        // EXPIRED all show a cross tinted color19 over a color18 background. Those four branches
        // are identical, so a change to that look must be made in each of them.
        when(model.healingSessionStatus){
            HealingSessionStatus.COMPLETED->{
                itemBinding.eventIconIv.setImageResource(R.drawable.ic_circular_checked)
                itemBinding.eventIconIv.setColorFilter(ContextCompat.getColor(itemBinding.eventIconIv.context, R.color.color11))
            }
            HealingSessionStatus.CANCELLED_BY_HEALER->{
                itemBinding.eventIconIv.setImageResource(R.drawable.ic_circular_cross)
                itemBinding.eventIconIv.setColorFilter(ContextCompat.getColor(itemBinding.eventIconIv.context, R.color.color19))
                itemBinding.eventsLl.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemBinding.eventsLl.context,
                            R.color.color18
                        )
                    )
            }
            HealingSessionStatus.CANCELLED_BY_HEALEE->{
                itemBinding.eventIconIv.setImageResource(R.drawable.ic_circular_cross)
                itemBinding.eventIconIv.setColorFilter(ContextCompat.getColor(itemBinding.eventIconIv.context, R.color.color19))
                itemBinding.eventsLl.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemBinding.eventsLl.context,
                            R.color.color18
                        )
                    )
            }
            HealingSessionStatus.CANCELLED->{
                itemBinding.eventIconIv.setImageResource(R.drawable.ic_circular_cross)
                itemBinding.eventIconIv.setColorFilter(ContextCompat.getColor(itemBinding.eventIconIv.context, R.color.color19))
                itemBinding.eventsLl.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemBinding.eventsLl.context,
                            R.color.color18
                        )
                    )
            }
            HealingSessionStatus.EXPIRED->{
                itemBinding.eventIconIv.setImageResource(R.drawable.ic_circular_cross)
                itemBinding.eventIconIv.setColorFilter(ContextCompat.getColor(itemBinding.eventIconIv.context, R.color.color19))
                itemBinding.eventsLl.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemBinding.eventsLl.context,
                            R.color.color18
                        )
                    )
            }
            else->{
                // Any other status, including null, shows only the text. The icon keeps whatever
                // image it had but stays hidden until a later bind sets it VISIBLE again.
                itemBinding.eventIconIv.visibility = View.GONE
            }
        }
    }

}
