package com.obvodor.obvodor.home.ui.fragments

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import com.obvodor.auth.data.enums.toObvoDorString
import com.obvodor.healing.userstate.ui.uistates.UserStateUiState
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.views.UserStateView

import java.util.Objects

internal class UserStateRenderer(
    private val userStateView: UserStateView,
    private val listenerAvailabilityTv: AppCompatTextView,
    private val fragment: OnlineUserTabFeedFragment
) : (UserStateUiState) -> Unit {

    override fun invoke(state: UserStateUiState) {
        Objects.toString(state)
        val finalState = when (state) {
            is UserStateUiState.Offline -> {
                val offlineState = state.copy(
                    onError = fragment::onOfflineError,
                    goOnline = fragment::goOnlineFlow
                )
                listenerAvailabilityTv.visibility = View.VISIBLE
                listenerAvailabilityTv.text = offlineState.availability.toObvoDorString()
                offlineState
            }
            is UserStateUiState.Online -> {
                listenerAvailabilityTv.visibility = View.VISIBLE
                listenerAvailabilityTv.text = state.availability.toObvoDorString()
                state
            }
            is UserStateUiState.InQueue -> {
                listenerAvailabilityTv.visibility = View.GONE
                state.copy(
                    openQueueFragment = {
                        fragment.obvoDorAnalytics.logGeneralClick("InQueueSwitch", "OnlineUserTabFeedFrag")
                        fragment.navigateToAnyUserQueueInfoDialog()
                    }
                )
            }
            else -> {
                listenerAvailabilityTv.visibility = View.GONE
                state
            }
        }
        userStateView.setUserStateUiState(finalState)
        listenerAvailabilityTv.setOnClickListener { onAvailabilityTextClick(fragment, it) }
    }

    companion object {
        @JvmStatic
        fun onAvailabilityTextClick(fragment: OnlineUserTabFeedFragment, view: View) {
            if (fragment.findNavController().currentDestination?.id != R.id.setAvailabilityDialogFragment) {
                fragment.findNavController().navigate(
                    R.id.setAvailabilityDialogFragment
                )
            }
        }
    }
}
