/*
 * A LinearLayout that shows the user's chat availability from a UserStateUiState, using a progress
 * indicator, an online switch, a reset image or an in-queue button. It starts hidden. Each call to
 * setUserStateUiState makes it visible and sets which controls show for that state. It also
 * attaches listeners that call back into that state object through goOnline, goOffline,
 * openSession or openQueueFragment. Listeners are set again on each call, so the switch and
 * buttons act on the most recently applied state. Gone, and any state not matched, hide the whole
 * view.
 */
package com.obvodor.obvodor.home.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvodor.healing.userstate.ui.uistates.UserStateUiState
import com.obvodor.obvodor.databinding.LayoutUserStateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class UserStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var viewBinding: LayoutUserStateViewBinding

    init {
        // Stays hidden until the first state is applied.
        visibility = GONE
        orientation = VERTICAL
        // The layout is inflated without attaching it, then added explicitly as this layout's only
        // child.
        viewBinding =
            LayoutUserStateViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)

    }

    fun setUserStateUiState(userStateUiState: UserStateUiState) {
        Objects.toString(userStateUiState)
        visibility = VISIBLE
        orientation = VERTICAL
        // Loading shows only the progress indicator and hides the three controls.
        if (userStateUiState is UserStateUiState.Loading) {
            viewBinding.run {
                availableForChatProgress.show()
                resetUserStateImageView.visibility = GONE
                goOnlineSwitch.visibility = GONE
                inQueueBt.visibility = GONE
            }
        } else if (userStateUiState is UserStateUiState.Offline) {
            viewBinding.run {
                availableForChatProgress.hide()
                resetUserStateImageView.visibility = GONE
                goOnlineSwitch.visibility = VISIBLE
                goOnlineSwitch.isChecked = false
                inQueueBt.visibility = GONE
                // Only turning the switch on acts. It calls goOnline with this Offline state's
                // userKey and availability.
                goOnlineSwitch.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        userStateUiState.apply {
                            goOnline(userKey, availability)
                        }
                    }
                }
            }
            // Each time an Offline state that carries an errorReason is applied, onError is called
            // again with it.
            userStateUiState.apply {
                if (errorReason != null) {
                    onError(userKey, availability, errorReason!!)
                }
            }
        } else if (userStateUiState is UserStateUiState.Online) {
            viewBinding.run {
                availableForChatProgress.hide()
                resetUserStateImageView.visibility = GONE
                goOnlineSwitch.visibility = VISIBLE
                goOnlineSwitch.isChecked = true
                inQueueBt.visibility = GONE
                goOnlineSwitch.setOnCheckedChangeListener { button, isChecked ->
                    if (!isChecked) {
                        // Turning the switch off while Online reports going offline.
                        userStateUiState.goOffline()

                    }
                }
            }
        } else if (userStateUiState is UserStateUiState.Busy) {
            viewBinding.run {
                availableForChatProgress.hide()
                // Busy shows only the reset image. Tapping it opens the session using this view's
                // context.
                resetUserStateImageView.visibility = VISIBLE
                goOnlineSwitch.visibility = GONE
                inQueueBt.visibility = GONE
                resetUserStateImageView.setOnClickListener {
                    userStateUiState.apply {
                        openSession(context)
                    }
                }
            }

        } else if (userStateUiState is UserStateUiState.InQueue) {
            viewBinding.run {
                availableForChatProgress.hide()
                resetUserStateImageView.visibility = GONE
                goOnlineSwitch.visibility = GONE
                // InQueue shows only the queue button, which opens the queue screen.
                inQueueBt.visibility = VISIBLE
                inQueueBt.setOnClickListener {
                    userStateUiState.openQueueFragment()
                }
            }
        } else if (userStateUiState is UserStateUiState.Gone) {
            // Gone hides the whole view, so the child visibilities from the previous state are
            // left as they were.
            visibility = GONE
        } else {
            visibility = GONE
        }
    }


    companion object {
        private const val TAG = "UserStateView"
    }
}
