/*
 * Keeps one warning-sound player that matches the user type of the current session. Each time
 * triggerLowBalanceWarningSound is called, it schedules repeated plays on the main looper.
 * Clearing the view model cancels pending plays and releases the player.
 */
package com.obvodor.healing.healing.ui.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.call.data.mediaplayer.LowBalanceWarningSoundPlayer
import com.obvodor.healing.session.data.repos.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Plays a repeating low balance warning sound during a session.
 */
@HiltViewModel
class LowBalanceWarningPlayerViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val lowBalanceWarningSoundPlayerFactory: LowBalanceWarningSoundPlayer.Factory
) : ViewModel()  {

    /** The player of the current session (its clip depends on the user type); null until a session arrives. */
    var lowBalanceWarningAudioPlayer: LowBalanceWarningSoundPlayer? = null

    companion object{
        private const val TAG = "LowBalanceWarningPlayer"
    }

    /**
     * Remaining plays; a run plays while this is at least zero, so a repeat of 2 gives plays at 2,
     * 1 and 0, three in total.
     */
    private var repeatCount = 0

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    init {
        viewModelScope.launch {
            // A new session replaces the player, while a null session leaves the previous player
            // in place.
            sessionRepository.sessionModelStateFlow.collectLatest {
                if (it != null) {
                    lowBalanceWarningAudioPlayer = LowBalanceWarningSoundPlayer.getInstance(
                        lowBalanceWarningSoundPlayerFactory, it.inSessionUserType
                    )?.apply { initializePlayer() }
                }
            }
        }
    }

    private var playWarningRunnable = object :Runnable{
        override fun run() {
            if (repeatCount >= 0){
                repeatCount--
                playWarningSound()
                // The last play still posts one more run, and that run stops because the count is
                // below zero.
                handler.postDelayed(this, 12000)
            }
        }
    }

    private fun playWarningSound() {
        val streamVolume = 100
        lowBalanceWarningAudioPlayer?.play(streamVolume)
    }

    private fun releaseWarningSoundPlayer() {
        // Pending runs are removed first, so none can play on a released player.
        handler.removeCallbacks(playWarningRunnable)
        lowBalanceWarningAudioPlayer?.releasePlayer()
    }

    override fun onCleared() {
        releaseWarningSoundPlayer()
        super.onCleared()
    }

    fun triggerLowBalanceWarningSound(repeat: Int) {
        repeatCount = repeat
        // Removing the pending run restarts the schedule, so repeated triggers don't stack.
        handler.removeCallbacks(playWarningRunnable)
        handler.postDelayed(playWarningRunnable, 1000)
    }

}
