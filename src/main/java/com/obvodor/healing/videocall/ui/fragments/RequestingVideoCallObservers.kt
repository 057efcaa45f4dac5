/*
 * Each class holds one view binding and writes every value from its LiveData or flow straight into
 * one or two views, keeping no other state. The Initiator classes fill the outgoing ringing layout
 * and the Receiver classes fill the waiting layout. IncomingProfilePictureObserver fills the
 * incoming request layout. The three FlowCollector classes keep the outgoing layout's Bluetooth,
 * speaker and mute toggles in line with the audio state. Every picture goes through Glide with the
 * fragment's imageCacheTime as its signature, so a new time makes Glide load the picture again
 * instead of reusing a cached one.
 */
package com.obvodor.healing.videocall.ui.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.healing.R
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.databinding.LayoutIncomingRequestBinding
import com.obvodor.healing.databinding.LayoutOutgoingSessionRequestBinding
import com.obvodor.healing.databinding.LayoutSessionWaitingBinding
import com.obvodor.healing.healing.data.enums.InSessionUserType
import kotlinx.coroutines.flow.FlowCollector

// Observers of RequestingVideoCallFragment: the initiator's ringing layout, the receiver's
// waiting layout and the incoming request layout, each fed from VideoCallSessionActivityViewModel.

internal class InitiatorPleaseWaitObserver(private val layout: LayoutOutgoingSessionRequestBinding) :
    Observer<String?> {
    override fun onChanged(value: String?) {
        // Null is accepted here and shows as empty text, since TextView treats null text as empty.
        layout.pleaseWaitText.text = value
    }
}

internal class InitiatorTimerObserver(private val layout: LayoutOutgoingSessionRequestBinding) :
    Observer<String> {
    override fun onChanged(value: String) {
        layout.minimizedCountDown.text = value
    }
}

internal class InitiatorProfilePictureObserver(
    private val layout: LayoutOutgoingSessionRequestBinding,
    private val fragment: RequestingVideoCallFragment,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // Glide.with(fragment) ties the load to the fragment's lifecycle, so the load pauses and
        // is dropped along with the fragment. The ObjectKey signature makes the cache entry depend
        // on imageCacheTime as well as on the URL.
        Glide.with(fragment).load(value).signature(ObjectKey(fragment.imageCacheTime))
            .into(layout.otherUserProfilePicture)
    }
}

internal class InitiatorNameObserver(private val layout: LayoutOutgoingSessionRequestBinding) :
    Observer<String> {
    override fun onChanged(value: String) {
        layout.otherUserNameWaiting.text = value
    }
}

/** A healer cannot mute while ringing, as in the ongoing video call; a healee can. */
internal class InitiatorUserTypeObserver(private val layout: LayoutOutgoingSessionRequestBinding) :
    Observer<InSessionUserType> {
    override fun onChanged(value: InSessionUserType) {
        layout.toggleBtCallOnMute.visibility =
            if (value == InSessionUserType.HEALER) View.GONE else View.VISIBLE
    }
}

internal class ReceiverPleaseWaitObserver(private val layout: LayoutSessionWaitingBinding) :
    Observer<String?> {
    override fun onChanged(value: String?) {
        layout.pleaseWaitText.text = value
    }
}

internal class ReceiverTimerObserver(private val layout: LayoutSessionWaitingBinding) :
    Observer<String> {
    override fun onChanged(value: String) {
        layout.minimizedCountDown.text = value
    }
}

internal class ReceiverProfilePictureObserver(
    private val layout: LayoutSessionWaitingBinding,
    private val fragment: RequestingVideoCallFragment,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        Glide.with(fragment).load(value).signature(ObjectKey(fragment.imageCacheTime))
            .into(layout.otherUserProfilePicture)
    }
}

internal class ReceiverNameObserver(private val layout: LayoutSessionWaitingBinding) :
    Observer<String> {
    override fun onChanged(value: String) {
        layout.otherUserNameWaiting.text = value
    }
}

/** The incoming request layout's only picture is its session-type icon, which shows the caller. */
internal class IncomingProfilePictureObserver(
    private val layout: LayoutIncomingRequestBinding,
    private val fragment: RequestingVideoCallFragment,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // A null picture is ignored rather than cleared, so the icon keeps whatever it last
        // showed. This is the only picture observer that crops to a circle.
        if (value == null) return
        Glide.with(fragment).load(value).signature(ObjectKey(fragment.imageCacheTime))
            .circleCrop().into(layout.healingSessionTypeIcon)
    }
}

/** Bluetooth toggle shows whether a headset is there to switch to. */
internal class BluetoothHeadsetCollector(private val layout: LayoutOutgoingSessionRequestBinding) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // isActivated sets the view's activated state, which a state-list drawable can react to.
        // The alpha dims the toggle when no headset is available: true gives 1.0 and false gives
        // 0.3.
        layout.toggleBtCallOnBluetooth.isActivated = value
        layout.toggleBtCallOnBluetooth.alpha = if (value) 1.0f else 0.3f
    }
}

internal class OutputFlowCollector(private val layout: LayoutOutgoingSessionRequestBinding) :
    FlowCollector<OutputPort> {
    override suspend fun emit(value: OutputPort) {
        // Both flags are set on every value, so at most one of the two toggles looks selected. Any
        // other OutputPort value leaves both of them unselected.
        layout.toggleBtCallOnSpeaker.isSelected = value == OutputPort.SPEAKER
        layout.toggleBtCallOnBluetooth.isSelected = value == OutputPort.BLUETOOTH_HEADSET
    }
}

internal class MuteStateCollector(private val layout: LayoutOutgoingSessionRequestBinding) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True means muted, so the mic-off icon shows and the button is selected. False brings
        // back the mic icon and clears the selection.
        layout.toggleBtCallOnMute.setImageResource(if (value) R.drawable.ic_mic_off else R.drawable.ic_mic_onn)
        layout.toggleBtCallOnMute.isSelected = value
    }
}
