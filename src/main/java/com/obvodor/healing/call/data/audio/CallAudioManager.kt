/*
 * Tracks which call audio routes exist and which one is active, and drives the system AudioManager
 * to switch between earpiece, speaker, wired headset and Bluetooth SCO. Two receiver listeners
 * turn Bluetooth and headset broadcasts into availability flags and route requests, and
 * setOutputPort maps each requested port to a changeTo method, which reconfigures the AudioManager
 * and then updates the cached connected flags and the output-port flow. Availability flags start
 * false and are only filled by initializeAvailablePorts, so registerAudioChangeBroadcastReceiver
 * must run before UNKNOWN routing can pick a headset. Mute state is kept in its own field and
 * flow, and resetAudioManager returns the system to normal mode.
 */
package com.obvodor.healing.call.data.audio

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import com.obvodor.healing.call.data.receivers.AudioDeviceStateReceiver
import com.obvodor.healing.call.data.receivers.BluetoothDeviceEventReceiver
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.weheallib.data.broadcasts.ReceiverEventListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CallAudioManager @Inject constructor(
    private val audioManager: AudioManager,
    private val bluetoothDeviceEventReceiver: BluetoothDeviceEventReceiver,
    private val audioDeviceStateReceiver: AudioDeviceStateReceiver,
    private val bluetoothManager: BluetoothManager
) {

    /**
     * Availability means a device of that kind was seen; the matching Connected flag means this
     * class last routed the call to it.
     */
    private var isBluetoothHeadsetAvailable = false
    private val isBluetoothHeadsetAvailableMutableFlow: MutableStateFlow<Boolean>
    private var isBluetoothHeadsetConnected: Boolean
    private var isReceiverAvailable = false
    private var isReceiverConnected: Boolean
    private var isSpeakerAvailable = false
    private var isSpeakerConnected: Boolean
    private var isWiredHeadsetAvailable = false
    private var isWiredHeadsetConnected: Boolean
    /**
     * Written only together with its flow in setCurrentOutputPort, and starts as UNKNOWN until the
     * first route is chosen.
     */
    @Volatile
    private var currentOutputPort: OutputPort = OutputPort.UNKNOWN
    private val currentOutputPortMutableStateFlow: MutableStateFlow<OutputPort>

    private var isCallOnMute: Boolean = false
    private val isCallOnMuteMutableStateFlow: MutableStateFlow<Boolean>
    val isCallOnMuteStateFlow: Flow<Boolean>


    /**
     * Listens for Bluetooth headset profile changes; intents with any other action, or with no
     * extras, are ignored.
     */
    private val bluetoothDevicesReceiverEventListener = object : ReceiverEventListener {
        override fun onChanged(receiverIntent: Intent?) {
            val action = receiverIntent?.action
            val extras = receiverIntent?.extras
            if (action == BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) {
                // With null extras the state is null and matches neither branch, so nothing
                // changes.
                val state = extras?.get(BluetoothProfile.EXTRA_STATE)
                if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    // A headset disconnect clears Bluetooth availability and, when the headset
                    // was the route, moves the call to the next route.
                    setBluetoothHeadsetAvailable(false)
                    // Availability is cleared above first, so the UNKNOWN route chosen here skips
                    // Bluetooth and falls to wired headset or earpiece.
                    if (isBluetoothHeadsetConnected) {
                        setOutputPort(OutputPort.UNKNOWN)
                    }
                    // A disabled adapter forces the fallback route even when this class had not
                    // routed to the headset.
                    if (bluetoothManager.adapter?.isEnabled == false) {
                        setBluetoothHeadsetAvailable(false)
                        setOutputPort(OutputPort.UNKNOWN)
                    }
                } else if (state == BluetoothProfile.STATE_CONNECTED) {
                    // A connect only marks the headset available; the route stays where it is
                    // until setOutputPort is called.
                    setBluetoothHeadsetAvailable(true)
                }
            }
        }
    }


    private val audioDeviceStateReceiverEventListener = object : ReceiverEventListener {
        override fun onChanged(receiverIntent: Intent?) {
            val action = receiverIntent?.action
            val extras = receiverIntent?.extras
            when (action) {
                AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                    // A missing extra yields -1, which matches neither SCO state and leaves
                    // everything unchanged.
                    val alertsEnabled = extras?.getInt(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                    if (alertsEnabled == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                        setBluetoothHeadsetAvailable(true)

                    } else if (
                        alertsEnabled == AudioManager.SCO_AUDIO_STATE_DISCONNECTED
                        &&
                        bluetoothManager.adapter?.isEnabled == false
                        &&
                        isBluetoothHeadsetAvailable()
                    ) {
                        // Runs only when SCO dropped while the adapter is off and a headset was
                        // still marked available, so repeated disconnect broadcasts do nothing
                        // once availability is false.
                        setBluetoothHeadsetAvailable(false)
                        setOutputPort(OutputPort.UNKNOWN)
                    }
                }

                AudioManager.ACTION_HEADSET_PLUG -> {
                    // In the headset plug broadcast, state 1 means plugged in; any other value, or
                    // a missing extra, is handled as unplugged.
                    val headsetPlugState = extras?.getInt("state")
                    if (headsetPlugState == 1) {
                        // The scan runs before routing so the newly plugged device is recorded as
                        // available.
                        initializeAvailablePorts()
                        setOutputPort(OutputPort.WIRED_HEADSET)
                    } else {
                        // Unplug events are acted on only if the call was routed to the wired
                        // headset, so an unplug while on speaker keeps the speaker.
                        if (isWiredHeadsetConnected()) {
                            // Flags are cleared before the scan and the UNKNOWN route, so the
                            // fallback picks Bluetooth or earpiece unless the scan reports a wired
                            // device again.
                            setWiredHeadsetConnected(false)
                            setWiredHeadsetAvailable(false)
                            initializeAvailablePorts()
                            setOutputPort(OutputPort.UNKNOWN)
                        }
                    }
                }

                AudioManager.ACTION_SPEAKERPHONE_STATE_CHANGED -> {
                    // Speakerphone changes do not alter the audio route here
                }
            }
        }
    }

    /**
     * Connected flags are seeded from the live AudioManager, while every availability flag stays
     * false and the earpiece is assumed connected; each flow is built from the field just set, so
     * the fields must be assigned before their flows.
     */
    init {
        currentOutputPortMutableStateFlow = MutableStateFlow(currentOutputPort)
        isBluetoothHeadsetConnected = audioManager.isBluetoothScoOn
        isBluetoothHeadsetAvailableMutableFlow =
            MutableStateFlow(isBluetoothHeadsetAvailable)
        isWiredHeadsetConnected = audioManager.isWiredHeadsetOn
        isSpeakerConnected = audioManager.isSpeakerphoneOn
        isReceiverConnected = true
        isCallOnMute = isMicIsMuted()
        isCallOnMuteMutableStateFlow = MutableStateFlow(isCallOnMute)
        isCallOnMuteStateFlow = isCallOnMuteMutableStateFlow
    }

    /**
     * Only ever sets availability flags to true and never clears them, so a device that vanished
     * stays available until a caller clears it. Bluetooth goes through its setter to update the
     * flow, while the other flags are plain fields.
     */
    private fun initializeAvailablePorts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android S the communication-device list is used; older versions fall back to
            // all output devices.
            audioManager.availableCommunicationDevices.forEach { device ->
                when (device.type) {
                    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> {
                        isReceiverAvailable = true
                    }

                    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> {
                        isSpeakerAvailable = true
                    }

                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_USB_HEADSET -> {
                        isWiredHeadsetAvailable = true
                    }

                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                        setBluetoothHeadsetAvailable(true)
                    }

                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER -> {
                        setBluetoothHeadsetAvailable(true)
                    }
                }
            }
        } else {
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).forEach { device ->
                when (device.type) {
                    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> {
                        isReceiverAvailable = true
                    }

                    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> {
                        isSpeakerAvailable = true
                    }

                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_USB_HEADSET -> {
                        isWiredHeadsetAvailable = true
                    }

                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                        setBluetoothHeadsetAvailable(true)
                    }

                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER -> {
                        setBluetoothHeadsetAvailable(true)

                    }
                }
            }
        }

    }

    /**
     * Mode is set to in-communication before switching, then wired and speaker routing are
     * switched off so SCO carries the call; cached state is updated only after the AudioManager
     * calls.
     */
    private fun changeToBluetooth() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        if (audioManager.isWiredHeadsetOn) {
            audioManager.isWiredHeadsetOn = false
        }
        if (audioManager.isSpeakerphoneOn) {
            audioManager.isSpeakerphoneOn = false
        }
        audioManager.isBluetoothScoOn = true
        audioManager.startBluetoothSco()
        setCurrentOutputPort(OutputPort.BLUETOOTH_HEADSET)
        // Passing true here also clears the speaker and wired connected flags.
        setBluetoothHeadsetConnected(true)
    }

    /**
     * Earpiece is the default route once SCO, wired and speaker routing are all switched off.
     */
    private fun changeToReceiver() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        //bluetooth
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
        //headset
        if (audioManager.isWiredHeadsetOn) {
            audioManager.isWiredHeadsetOn = false
        }
        //speaker
        if (audioManager.isSpeakerphoneOn) {
            audioManager.isSpeakerphoneOn = false
        }
        setCurrentOutputPort(OutputPort.RECEIVER)
        // Marking the earpiece connected clears the Bluetooth, speaker and wired flags.
        setReceiverConnected(true)
    }

    private fun changeToSpeaker() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
        if (audioManager.isWiredHeadsetOn) {
            audioManager.isWiredHeadsetOn = false
        }
        audioManager.isSpeakerphoneOn = true
        setCurrentOutputPort(OutputPort.SPEAKER)
        setSpeakerConnected(true)
    }

    private fun changeToWiredHeadset() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        //bluetooth
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
        //speaker
        if (audioManager.isSpeakerphoneOn) {
            audioManager.isSpeakerphoneOn = false
        }
        audioManager.isWiredHeadsetOn = true
        setCurrentOutputPort(OutputPort.WIRED_HEADSET)
        setWiredHeadsetConnected(true)
    }

    /**
     * Read once in init to seed the mute field and its flow.
     */
    private fun isMicIsMuted(): Boolean {
        return audioManager.isMicrophoneMute
    }

    private fun setBluetoothHeadsetAvailable(value: Boolean) {
        isBluetoothHeadsetAvailable = value
        isBluetoothHeadsetAvailableMutableFlow.value = value
    }

    /**
     * Passing true clears the other flags through setters called with false, which only assign
     * their own field, so the mutual calls stop after one level.
     */
    private fun setBluetoothHeadsetConnected(value: Boolean) {
        isBluetoothHeadsetConnected = value
        if (value) {
            isBluetoothHeadsetAvailableMutableFlow.value = true
            // Setting the flow but not the field means the flow can read true while
            // isBluetoothHeadsetAvailable stays false.
            setSpeakerConnected(false)
            setWiredHeadsetConnected(false)
        }
    }

    private fun setCurrentOutputPort(value: OutputPort) {
        currentOutputPort = value
        currentOutputPortMutableStateFlow.value = value
    }

    /**
     * The receiver flag is not cleared when speaker, Bluetooth or wired is marked connected, since
     * those setters do not touch it.
     */
    private fun setReceiverConnected(value: Boolean) {
        isReceiverConnected = value
        if (value) {
            setSpeakerConnected(false)
            setBluetoothHeadsetConnected(false)
            setWiredHeadsetConnected(false)
        }
    }

    private fun setSpeakerConnected(value: Boolean) {
        isSpeakerConnected = value
        if (value) {
            setBluetoothHeadsetConnected(false)
            setWiredHeadsetConnected(false)
        }
    }

    private fun setWiredHeadsetConnected(value: Boolean) {
        isWiredHeadsetConnected = value
        if (value) {
            setBluetoothHeadsetConnected(false)
            setSpeakerConnected(false)
        }
    }

    /**
     * The microphone is muted on the AudioManager first and the cached mute state is updated after
     * it.
     */
    fun changeToMuteMode() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = true
        setCallOnMute(true)
    }

    fun changeToUnMuteMode() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = false
        setCallOnMute(false)
    }


    fun getCurrentOutputFlow(): StateFlow<OutputPort> {
        return currentOutputPortMutableStateFlow
    }

    fun isBluetoothHeadsetAvailable(): Boolean {
        return isBluetoothHeadsetAvailable
    }

    fun isBluetoothHeadsetAvailableFlow(): Flow<Boolean> {
        return isBluetoothHeadsetAvailableMutableFlow
    }

    fun isBluetoothHeadsetConnected(): Boolean {
        return isBluetoothHeadsetConnected
    }

    fun isCallOnMute(): Boolean {
        return isCallOnMute
    }

    fun isWiredHeadsetAvailable(): Boolean {
        return isWiredHeadsetAvailable
    }

    fun isWiredHeadsetConnected(): Boolean {
        return isWiredHeadsetConnected
    }

    /**
     * Order matters: listeners are attached, available ports are scanned, then UNKNOWN picks the
     * first route. Any exception from these steps is caught and returned as a failed Result.
     */
    fun registerAudioChangeBroadcastReceiver(): Result<Unit> {
        return runCatching {
            bluetoothDeviceEventReceiver.register(
                bluetoothDevicesReceiverEventListener
            )
            audioDeviceStateReceiver.register(
                audioDeviceStateReceiverEventListener
            )
            initializeAvailablePorts()
            setOutputPort(OutputPort.UNKNOWN)
        }
            .onFailure(action = { exception: Throwable ->
                exception.toString()
            })
    }

    /**
     * Only the system AudioManager is reset; cached flags, the output port and the mute flow keep
     * their last values.
     */
    fun resetAudioManager() {
        audioManager.stopBluetoothSco()
        audioManager.isSpeakerphoneOn = false
        audioManager.isMicrophoneMute = false
        audioManager.isBluetoothScoOn = false
        audioManager.isWiredHeadsetOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    /**
     * Public so callers can sync the mute flow without touching the microphone; changeToMuteMode
     * and changeToUnMuteMode use it after setting the hardware.
     */
    fun setCallOnMute(value: Boolean) {
        isCallOnMute = value
        isCallOnMuteMutableStateFlow.value = value
    }

    /**
     * UNKNOWN picks a route: Bluetooth if available and not already connected, else wired if
     * available and not connected, else earpiece. For example, with a Bluetooth headset available
     * but not connected it switches to Bluetooth; if it is already connected and no wired headset
     * is available, it switches to the earpiece.
     */
    fun setOutputPort(outputPort: OutputPort) {
        when (outputPort) {
            OutputPort.UNKNOWN -> {
                if (isBluetoothHeadsetAvailable && !isBluetoothHeadsetConnected) {
                    changeToBluetooth()
                } else if (isWiredHeadsetAvailable && !isWiredHeadsetConnected) {
                    changeToWiredHeadset()
                } else {
                    changeToReceiver()
                }
            }

            OutputPort.SPEAKER -> {
                changeToSpeaker()
            }

            OutputPort.RECEIVER -> {
                changeToReceiver()
            }

            OutputPort.BLUETOOTH_HEADSET -> {
                changeToBluetooth()
            }

            OutputPort.WIRED_HEADSET -> {
                changeToWiredHeadset()
            }
        }
    }

    /**
     * Only the field changes; unlike Bluetooth availability there is no flow to update.
     */
    fun setWiredHeadsetAvailable(isWiredHeadsetAvailable: Boolean) {
        this.isWiredHeadsetAvailable = isWiredHeadsetAvailable
    }

    /**
     * Both receivers are detached in order; a failure is caught and returned as a failed Result.
     */
    fun unRegisterAudioChangeBroadcastReceiver(): Result<Any> {
        return runCatching {
            bluetoothDeviceEventReceiver.unregister()
            audioDeviceStateReceiver.unregister()
        }
            .onFailure(action = { exception: Throwable ->
                exception.toString()
            })
    }

    companion object {
        private const val TAG = "CallAudioManager"
    }
}
