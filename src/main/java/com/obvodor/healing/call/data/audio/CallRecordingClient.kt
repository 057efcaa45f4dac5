/*
 * Records a call's 16-bit PCM audio from WebRTC into raw files under a "recs" folder in the app's
 * external files directory, split into parts of about 10 MB. Each finished part is encoded to MP3,
 * and the MP3 path is handed to the upload work manager. Samples arrive through
 * rtcAudioSamplesListener, and every write is queued on one executor thread. Writes, part rollover
 * and the final stop therefore run in the order they were submitted. callRecordingManager pauses
 * or resumes recording, and stopCallRecording queues the closing of the last part, which is
 * flagged as the final file.
 */
package com.obvodor.healing.call.data.audio

import android.content.Context
import android.media.AudioFormat
import android.net.Uri
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.worker.UploadFileWorkManger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import linc.com.pcmdecoder.PCMDecoder
import org.webrtc.audio.JavaAudioDeviceModule
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CallRecordingClient @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val recordingWorkManager: UploadFileWorkManger,
    @Assisted private val sessionKey: String,
    @Assisted private val inSessionUserType: InSessionUserType
) {

    private val externalStorageDir: File? = context.getExternalFilesDir(null)
    private val uniqueIDofFile: String = sessionKey
    private val clarityAppDir = File(externalStorageDir, "recs")
    /**
     * Base path for the part files; suffixes are appended with no separator, so for session "abc"
     * the second part at 48000 Hz mono is ".../recs/abcr_16bits_2_48000Hz_mono".
     */
    private var uniqueFileName: String = clarityAppDir.absolutePath + "/" + sessionKey
    private var rawFileName: String? = null
    /**
     * Bytes written to the current part, compared against MAX_FILE_SIZE_IN_BYTES before each
     * write.
     */
    private var fileSizeInBytes: Long = 0
    /**
     * Incremented before each part is opened, so parts are numbered from 1.
     */
    private var fileNumber: Int = 0
    /**
     * Format of the current part, read when that part is encoded.
     */
    private var rawSampleRate: Int = 0
    private var rawChannelCount: Int = 1
    /**
     * Null means no part is open, and the next allowed sample opens one.
     */
    private var rawAudioFileOutputStream: OutputStream? = null
    private var isRecordingAllowed: Boolean = true
    /**
     * A single thread keeps writes, rollover and the stop in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val rtcAudioSamplesListener = object : RtcAudioSamplesListener {
        override fun onSamplesReady(samples: JavaAudioDeviceModule.AudioSamples?) {
            samples?.let {
                startRecordingAudioSamples(it)
            }
        }
    }

    private fun startRecordingAudioSamples(samples: JavaAudioDeviceModule.AudioSamples) {
        // Samples in any other encoding are dropped.
        if (samples.audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
            if (isRecordingAllowed) {
                // The first part is opened on the caller's thread before its write is queued.
                if (rawAudioFileOutputStream == null) {
                    //init new stream for recording
                    openRawAudioOutputFile(samples.sampleRate, samples.channelCount)
                    fileSizeInBytes = 0
                }
                appendSampleInRawFile(samples)
            }
        }
    }

    /**
     * If the folder is missing and cannot be created, the stream stays null, so the next sample
     * tries again with a higher part number.
     */
    private fun openRawAudioOutputFile(sampleRate: Int, channelCount: Int) {
        ++fileNumber
        rawSampleRate = sampleRate
        rawChannelCount = channelCount
        // Any channel count other than 1 is labelled stereo.
        val channelStr = if (channelCount == 1) "_mono" else "_stereo"
        rawFileName = (uniqueFileName + "r_16bits_"
                + fileNumber + "_" + sampleRate + "Hz" + channelStr)
        if (!clarityAppDir.exists()) {
            if (clarityAppDir.mkdirs()) {
                startSavingAudioSampleInFile()
            }
        } else {
            startSavingAudioSampleInFile()
        }
    }

    private fun appendSampleInRawFile(samples: JavaAudioDeviceModule.AudioSamples) {
        executor.execute { ->
            writeSampleToRawFile(samples)
        }
    }

    // Writes the sample, or rolls over to a new file once the size limit is reached
    private fun writeSampleToRawFile(
        samples: JavaAudioDeviceModule.AudioSamples
    ) {
        val rawAudioFileOutputStream = this.rawAudioFileOutputStream
        if (rawAudioFileOutputStream != null) {
            try {
                // The size check runs before the write, so a part can exceed the limit by up to
                // one buffer.
                if (fileSizeInBytes < MAX_FILE_SIZE_IN_BYTES) {
                    rawAudioFileOutputStream.write(samples.data)
                    fileSizeInBytes += samples.data.size
                } else {
                    // The part is closed before encoding so the encoder reads a complete file.
                    // Conversion must start before reopening because it reads rawSampleRate and
                    // rawChannelCount, which the next open overwrites with the new sample's
                    // format.
                    rawAudioFileOutputStream.close()
                    convertToMP3AndUpload(rawFileName!!, this.fileNumber, false)
                    fileSizeInBytes = 0
                    openRawAudioOutputFile(samples.sampleRate, samples.channelCount)
                }
            } catch (exception: Exception) {
                exception.toString()
            }
        }
    }

    private fun startSavingAudioSampleInFile() {
        try {
            // rawFileName has just been set by openRawAudioOutputFile.
            val rawAudioFile = File(rawFileName!!)
            rawAudioFileOutputStream = FileOutputStream(rawAudioFile)
        } catch (exception: FileNotFoundException) {
            exception.message
        }
    }

    /**
     * Runs on the executor after all queued writes, encodes the open part as the last file and
     * clears the stream so a later allowed sample starts a new part.
     */
    private fun stopRecordingAudioSamples() {
        val rawAudioFileOutputStream = this.rawAudioFileOutputStream
        if (rawAudioFileOutputStream != null) {
            try {
                rawAudioFileOutputStream.close()
                convertToMP3AndUpload(rawFileName!!, this.fileNumber, true)

            } catch (exception: Exception) {
                exception.toString()

            }
            this.rawAudioFileOutputStream = null

        }
        fileSizeInBytes = 0
    }

    private fun convertToMP3AndUpload(recordingFilePath: String, fileNumber: Int,isLastFile: Boolean) {
        // For example, ".../abcr_16bits_1_48000Hz_mono" becomes
        // ".../abcr_16bits_1_48000Hz_mono_final".
        val outputMp3FileName = recordingFilePath + "_final"
        // Read before launching, because these fields may change once the next part opens.
        val sampleRate = rawSampleRate
        val channelCount = rawChannelCount

        // If encoding throws, await rethrows and the handler reports the failure. The raw file is
        // then neither deleted nor registered.
        CoroutineScope(Dispatchers.IO).launch(ConvertExceptionHandler(CoroutineExceptionHandler, this@CallRecordingClient)) {
            val task = async {
                // Encodes with the rate and channel count the raw file was recorded with.
                PCMDecoder.encodeToMp3(
                    recordingFilePath,
                    channelCount,
                    16000,
                    sampleRate,
                    outputMp3FileName
                )
            }
            task.await()
            // Deletion waits for encoding to finish, since the raw file is the encoder's input.
            deleteThisRecordingFile(recordingFilePath)
            saveThisSessionRecordingFileDataInSharedPreference(outputMp3FileName, fileNumber, isLastFile)
        }
    }

    private fun saveThisSessionRecordingFileDataInSharedPreference(
        recordingFilePath: String,
        fileNumber: Int,
        isLastFile: Boolean
    ) {
        recordingWorkManager.saveThisSessionRecordingData(
            sessionKey,
            inSessionUserType,
            recordingFilePath,
            fileNumber,
            isLastFile
            )
    }
    /**
     * Tries the plain path, then the canonical path, then deleteFile by name. Errors are caught so
     * registering the MP3 still happens.
     */
    private fun deleteThisRecordingFile(recordingFilePath: String) {
        try {
            val fileUri = Uri.parse(recordingFilePath)
            val fileToBeDelete = File(fileUri.path!!)
            fileToBeDelete.delete()
            if (fileToBeDelete.exists()) {
                val canonicalFile = fileToBeDelete.canonicalFile
                canonicalFile.delete()
                if (fileToBeDelete.exists()) {
                    context.deleteFile(fileToBeDelete.name)
                }
            }
            fileUri.toString()
        } catch (exception: Exception) {
            exception.message
        }
    }

    /**
     * Only changes the flag; an open part is not closed, so resumed audio continues in the same
     * file.
     */
    private fun setRecordingAllowed(allowed: Boolean) {
        if (isRecordingAllowed == allowed) return
        isRecordingAllowed = allowed
    }

    val callRecordingManager =
        object : CallRecordingManager {
            override fun onRecordingStateChange(isAllowed: Boolean) {
                setRecordingAllowed(isAllowed)
            }

            override fun stopCallRecording() {
                // The flag is cleared first so new samples stop being queued, and the stop is
                // queued behind the pending writes.
                setRecordingAllowed(false)
                executor.execute { stopRecordingAudioSamples() }
            }
        }

    companion object {
        private const val TAG = "CallRecordingClient"
        /**
         * At 48000 Hz mono 16-bit (96,000 bytes per second), one part holds about 104 seconds.
         */
        private const val MAX_FILE_SIZE_IN_BYTES = 10_000_000L

        fun provideCallRecordingClient(
            factory: CallRecordingClient.Factory,
            sessionKey: String,
            inSessionUserType: InSessionUserType
        ): CallRecordingClient {
            return factory.create(sessionKey, inSessionUserType)
        }
    }

    /**
     * Hilt builds this factory; the session key and user type are supplied per call and the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            sessionKey: String,
            inSessionUserType: InSessionUserType
        ): CallRecordingClient
    }

}
