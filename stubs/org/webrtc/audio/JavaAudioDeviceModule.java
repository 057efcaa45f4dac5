// Stand-in for the WebRTC Android SDK (org.webrtc.audio.JavaAudioDeviceModule). The device: while a call of
// the factory built with it is connected and sends audio, it "records" 10 ms buffers of silence (there is no
// microphone here) in the configured format, mono at 48 kHz, on its own record thread, and hands each one to
// the SamplesReadyCallback; the record/playout state callbacks report start and stop.
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Handler;
import android.os.HandlerThread;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    private static final int SAMPLE_RATE = 48000;
    private static final int CHANNELS = 1;
    private static final int BUFFER_MS = 10;

    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }

    public interface AudioRecordStateCallback {
        void onWebRtcAudioRecordStart();

        void onWebRtcAudioRecordStop();
    }

    public interface AudioTrackStateCallback {
        void onWebRtcAudioTrackStart();

        void onWebRtcAudioTrackStop();
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public byte[] getData() {
            return data;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private SamplesReadyCallback samplesReadyCallback;
        /**
         * Both effects start true here and are never read, while the real builder defaults each to
         * whether the device has that hardware effect.
         */
        private boolean useHardwareAcousticEchoCanceler = true;
        private boolean useHardwareNoiseSuppressor = true;
        /**
         * This starts at 0 and is never read, while the real builder defaults to
         * VOICE_COMMUNICATION and records from that source.
         */
        private int audioSource;
        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        /**
         * The error callbacks are stored but never invoked, so no init, start or runtime error is
         * ever reported, unlike the real module.
         */
        private AudioRecordErrorCallback audioRecordErrorCallback;
        private AudioTrackErrorCallback audioTrackErrorCallback;
        private AudioRecordStateCallback audioRecordStateCallback;
        private AudioTrackStateCallback audioTrackStateCallback;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            this.samplesReadyCallback = callback;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.useHardwareAcousticEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.useHardwareNoiseSuppressor = use;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            this.audioRecordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            this.audioTrackErrorCallback = callback;
            return this;
        }

        public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
            this.audioRecordStateCallback = callback;
            return this;
        }

        public Builder setAudioTrackStateCallback(AudioTrackStateCallback callback) {
            this.audioTrackStateCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    private final Builder config;
    private HandlerThread recordThread;
    private int activeCalls;

    private JavaAudioDeviceModule(Builder config) {
        this.config = config;
    }

    /** The factory built with this module keeps its own reference, so its calls still record after this. */
    @Override
    public void release() {
    }

    /** Called by the PeerConnection stand-in when a call that sends audio connects. */
    public synchronized void startRecording() {
        if (activeCalls++ > 0) {
            return;
        }
        int bytesPerSample = config.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1
                : config.audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        int bufferBytes = SAMPLE_RATE / 1000 * BUFFER_MS * CHANNELS * bytesPerSample;
        recordThread = new HandlerThread("AudioRecordJavaThread");
        recordThread.start();
        Handler handler = new Handler(recordThread.getLooper());
        // Record and playout callbacks fire together here, while in WebRTC playout starts and
        // stops separately from recording.
        if (config.audioRecordStateCallback != null) {
            config.audioRecordStateCallback.onWebRtcAudioRecordStart();
        }
        if (config.audioTrackStateCallback != null) {
            config.audioTrackStateCallback.onWebRtcAudioTrackStart();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (config.samplesReadyCallback != null) {
                    config.samplesReadyCallback.onWebRtcAudioRecordSamplesReady(
                            new AudioSamples(config.audioFormat, CHANNELS, SAMPLE_RATE, new byte[bufferBytes]));
                }
                handler.postDelayed(this, BUFFER_MS);
            }
        });
    }

    /** Called by the PeerConnection stand-in when such a call closes. */
    public synchronized void stopRecording() {
        if (activeCalls == 0 || --activeCalls > 0) {
            return;
        }
        recordThread.quit();
        recordThread = null;
        if (config.audioRecordStateCallback != null) {
            config.audioRecordStateCallback.onWebRtcAudioRecordStop();
        }
        if (config.audioTrackStateCallback != null) {
            config.audioTrackStateCallback.onWebRtcAudioTrackStop();
        }
    }
}
