/*
 * Rebuilds the floating action button strip on the profile screen each time a list of session
 * buttons arrives; the listener is a function object that fits any (List<SessionButton>?) -> Unit
 * callback. Every call clears the container first, so the views match the latest list, and a null
 * or empty list hides the container. Visible notify-me buttons use the yellow rounded layout and
 * route clicks to onListenerConnectClick. Other visible buttons use the standard layout and route
 * clicks to onSessionButtonClick. Non-visible buttons other than free-chat are drawn greyed out,
 * and hidden notify-me and free-chat buttons are skipped.
 */
package com.obvodor.userprofile.ui.fragments

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.obvodor.content.data.models.user.SessionButton
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.LayoutItemFloatingActionButtonBinding
import com.obvodor.userprofile.databinding.LayoutRoundedYellowFloatingActionButtonBinding

internal class RequestChatButtonStateListener(private val fragment: AnyUserProfileFragment): (List<SessionButton>?) -> Unit {

    override fun invoke(requestSessionButton: List<SessionButton>?) {
        // isNullOrEmpty lets Kotlin smart-cast the list to non-null inside this branch, so forEach
        // needs no null check.
        if (!requestSessionButton.isNullOrEmpty()) {
            // Clearing before adding stops views from piling up when the callback fires again with
            // an updated list.
            fragment.binding.fabBtContainer.removeAllViews()
            fragment.binding.fabBtContainer.isVisible = true
            requestSessionButton.forEach { sessionButton ->
                when (sessionButton) {
                    is SessionButton.NotifyMeButton -> {
                        if (sessionButton.isVisible) {
                            // With attachToRoot false, the layout params come from the container,
                            // but the view is only attached by the addView call below.
                            val rootView = LayoutRoundedYellowFloatingActionButtonBinding.inflate(
                                fragment.layoutInflater,
                                fragment.binding.fabBtContainer,
                                false
                            )
                            // The id comes from hashCode, so it is not guaranteed unique among
                            // siblings; the button object itself is kept in the tag.
                            rootView.fabActionBt.id = sessionButton.hashCode()
                            rootView.fabActionBt.tag = sessionButton
                            rootView.fabActionBt.setOnClickListener { view ->
                                onListenerConnectClick(fragment, view)
                            }
                            fragment.binding.fabBtContainer.addView(rootView.root)
                        }
                    }
                    else -> {
                        if (sessionButton.isVisible) {
                            val rootView = LayoutItemFloatingActionButtonBinding.inflate(
                                fragment.layoutInflater,
                                fragment.binding.fabBtContainer,
                                false
                            )
                            rootView.fabActionBt.id = sessionButton.hashCode()
                            rootView.fabActionBt.tag = sessionButton
                            // The icon and teal tint are set only when an icon resource is given;
                            // otherwise the layout's default icon stays.
                            sessionButton.iconResId?.let {
                                rootView.fabActionBt.icon = ContextCompat.getDrawable(
                                    fragment.requireContext(), it
                                )
                                rootView.fabActionBt.iconTint = ColorStateList.valueOf(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.teal_A400)
                                )
                            }
                            sessionButton.nameResId?.let {
                                rootView.fabActionBt.text = fragment.getString(it)
                            }
                            // The click passes the captured button to onSessionButtonClick, which
                            // picks the fragment request by the button's subtype.
                            rootView.fabActionBt.setOnClickListener { view ->
                                onSessionButtonClick(sessionButton, fragment, view)
                            }
                            fragment.binding.fabBtContainer.addView(rootView.root)
                        } else if (sessionButton !is SessionButton.FreeChatButton) {
                            // hidden buttons are shown greyed out and without a click action
                            val rootView = LayoutItemFloatingActionButtonBinding.inflate(
                                fragment.layoutInflater,
                                fragment.binding.fabBtContainer,
                                false
                            )
                            rootView.fabActionBt.id = sessionButton.hashCode()
                            rootView.fabActionBt.tag = sessionButton
                            sessionButton.iconResId?.let {
                                rootView.fabActionBt.icon = ContextCompat.getDrawable(
                                    fragment.requireContext(), it
                                )
                                rootView.fabActionBt.iconTint = ColorStateList.valueOf(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.black_a40p)
                                )
                            }
                            sessionButton.nameResId?.let {
                                rootView.fabActionBt.text = fragment.getString(it)
                            }
                            // The text, icon tint and stroke all use the same translucent colour
                            // so the whole button reads as disabled; no click listener is
                            // attached.
                            rootView.fabActionBt.setTextColor(
                                ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black_a40p
                            ))
                            rootView.fabActionBt.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black_a40p
                            ))
                            fragment.binding.fabBtContainer.addView(rootView.root)
                        }
                    }
                }
            }
        } else {
            // An empty or null list removes any earlier buttons and hides the strip entirely.
            fragment.binding.fabBtContainer.removeAllViews()
            fragment.binding.fabBtContainer.isVisible = false
        }
    }

}

/**
 * Maps a button subtype to a fragment request: call, chat or video call. FreeChatButton and every
 * other subtype do nothing, and the view argument is not read.
 */
internal fun onSessionButtonClick(sessionButton: SessionButton, fragment: AnyUserProfileFragment, view: View) {
    when(sessionButton) {
        is SessionButton.CallNowButton -> {
            fragment.requestForCall()
        }
        is SessionButton.ChatNowButton ->  {
            fragment.requestForChat()
        }
        is SessionButton.FreeChatButton -> {

        }
        is SessionButton.VideoCallButton -> {
            fragment.requestForVideoCall()
        }
        else -> {
            // nothing to do
        }
    }
}

/**
 * Notify-me buttons always ask the fragment to connect the listener, whatever the button's data;
 * the view is not read.
 */
internal fun onListenerConnectClick(fragment: AnyUserProfileFragment, view: View) {
    fragment.requestListenerToConnect()
}
