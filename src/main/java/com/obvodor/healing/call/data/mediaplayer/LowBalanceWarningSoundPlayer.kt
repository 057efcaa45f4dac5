/*
 * Plays a language-specific low-balance warning clip, streamed from a remote file, with separate
 * clips for healers and healees. A companion cache keeps one instance and rebuilds it through the
 * assisted factory whenever a different user type is requested. Callers run initializePlayer
 * before play. releasePlayer drops the MediaPlayer so that a later initializePlayer can build a
 * new one. All three player methods swallow any exception.
 */
package com.obvodor.healing.call.data.mediaplayer

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.annotation.RequiresApi
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.healing.healing.data.enums.InSessionUserType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.math.ln

class LowBalanceWarningSoundPlayer @AssistedInject constructor(
    private val localeHelperRepository: LocaleHelperRepository,
    @Assisted val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE
) {

    /**
     * Holds at most one shared player, so repeated getInstance calls with the same user type
     * return the same object and its prepared MediaPlayer.
     */
    companion object {
        private var instance: LowBalanceWarningSoundPlayer? = null

        private const val TAG = "LowBalanceWarningSoundP"


        private const val HR_WARNING_AUDIO_ENGLISH_URL = "https://media.audiohost.example/inSession/LowBalanceListenerEng.mp3"
        private const val HR_WARNING_AUDIO_HINDI_URL = "https://media.audiohost.example/inSession/LowBalanceListenerHindi.mp3"


        private const val HE_WARNING_AUDIO_ENGLISH_URL = "https://media.audiohost.example/inSession/LowRechargeWarningEng.mp3"
        private const val HE_WARNING_AUDIO_HINDI_URL = "https://media.audiohost.example/inSession/LowRechargeWarningHindi.mp3"

        fun getInstance(
            factory: Factory,
            inSessionUserType: InSessionUserType
        ): LowBalanceWarningSoundPlayer? {

            // A new instance is created on first use or when the user type differs, and the
            // previous instance is replaced with its player left as it was.
            return if (instance == null) {
                instance = factory.create(inSessionUserType)
                instance!!
            } else if (instance?.inSessionUserType != inSessionUserType) {
                instance = factory.create(inSessionUserType)
                instance!!
            } else {
                instance!!
            }
        }


        /**
         * HINDI selects the Hindi healer clip, while ENGLISH and every other language fall back to
         * the English clip.
         */
        private fun getWarningUrlForHealer(userLanguage: UserLanguage): String {
            return when (userLanguage) {
                UserLanguage.HINDI -> {
                    HR_WARNING_AUDIO_HINDI_URL
                }

                UserLanguage.ENGLISH -> {
                    HR_WARNING_AUDIO_ENGLISH_URL
                }

                else -> {
                    HR_WARNING_AUDIO_ENGLISH_URL
                }
            }
        }

        /**
         * Uses the same fallback as the healer lookup, but with the healee clips.
         */
        private fun getWarningUrlForHealee(userLanguage: UserLanguage): String {
            return when (userLanguage) {
                UserLanguage.HINDI -> {
                    HE_WARNING_AUDIO_HINDI_URL
                }

                UserLanguage.ENGLISH -> {
                    HE_WARNING_AUDIO_ENGLISH_URL
                }

                else -> {
                    HE_WARNING_AUDIO_ENGLISH_URL
                }
            }
        }
    }

    /**
     * Marks the sound as an alarm with enforced audibility on the legacy alarm stream.
     */
    private val audioAttributes = AudioAttributes.Builder().run {
        setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
        setLegacyStreamType(AudioManager.STREAM_ALARM)
        setUsage(AudioAttributes.USAGE_ALARM)
        setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        build()
    }
    private val maxVolume = 100F

    /**
     * Language and clip URL are fixed at construction, so a later locale change only takes effect
     * in a newly created instance.
     */
    private val userLanguage =
        UserLanguage.getUserLanguageFromLanguageCode(localeHelperRepository.geUserLocaleLanguage())

    private val warningMediaUrl = if (inSessionUserType == InSessionUserType.HEALER) {
        getWarningUrlForHealer(userLanguage)
    } else {
        getWarningUrlForHealee(userLanguage)
    }

    private var mediaPlayer: MediaPlayer? = null


    @RequiresApi(Build.VERSION_CODES.N)
    fun initializePlayer() {
        // If setDataSource or prepare throws, the assignment never happens, so mediaPlayer stays
        // null and play does nothing.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(warningMediaUrl)
                    setAudioAttributes(audioAttributes)
                    // prepare is synchronous, so this call blocks the calling thread until the
                    // remote clip is ready.
                    prepare()
                }
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun play(volume: Int = 50) {
        try {
            // Skips the call when the player was never initialized or is already playing, so
            // repeated calls never restart the clip.
            if (mediaPlayer != null && mediaPlayer?.isPlaying!!.not()) {
                // Map the 0..100 volume onto a logarithmic 0..1 player volume
                val logVolume = 1 - (ln(maxVolume - volume) / ln(maxVolume))
                // For volume 50, ln(50)/ln(100) is about 0.85, so both channels get about 0.15.
                // Volume 0 gives 0, and only volumes below 100 give a finite value.
                mediaPlayer?.setVolume(logVolume, logVolume)
                mediaPlayer?.start()
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()

                mediaPlayer?.release()
                // The instance is cached, so the next initializePlayer builds a fresh player.
                mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }


    /**
     * Dagger generates this factory, so the user type is passed in at runtime while
     * LocaleHelperRepository is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(inSessionUserType: InSessionUserType): LowBalanceWarningSoundPlayer
    }
}
