// Stand-in for the native library libMp3Codec.so behind linc.com.pcmdecoder.PCMDecoder (its
// init / encode / destroy). The MP3 encoding itself is done by de.sciss:jump3r (a pure-Java LAME).
package linc.com.pcmdecoder;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.sound.sampled.AudioFormat;

final class Mp3Codec {
    private static String pcmPath;
    private static String mp3Path;
    private static LameEncoder encoder;

    private Mp3Codec() {
    }

    /**
     * Opens an encoder for 16-bit little-endian PCM with the given channels and sample rate; the
     * bit rate is in bits per second. Returns 0 when ready, -1 when the parameters are unusable.
     */
    static synchronized int init(String pcmPath, int audioChannels, int bitRate, int sampleRate, String mp3Path) {
        destroy();
        try {
            AudioFormat pcm = new AudioFormat(sampleRate, 16, audioChannels, true, false);
            encoder = new LameEncoder(pcm, Math.max(8, bitRate / 1000),
                    audioChannels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                    LameEncoder.QUALITY_MIDDLE, false);
        } catch (RuntimeException e) {
            encoder = null;
            return -1;
        }
        Mp3Codec.pcmPath = pcmPath;
        Mp3Codec.mp3Path = mp3Path;
        return 0;
    }

    /** Reads the whole PCM file and writes the MP3 file; throws when init did not succeed. */
    static synchronized void encode() {
        if (encoder == null) {
            throw new IllegalStateException("Mp3Codec.encode called without a successful init");
        }
        byte[] pcm = new byte[encoder.getPCMBufferSize()];
        byte[] mp3 = new byte[encoder.getMP3BufferSize()];
        try (InputStream in = new BufferedInputStream(new FileInputStream(pcmPath));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(mp3Path))) {
            int read;
            while ((read = readFully(in, pcm)) > 0) {
                int written = encoder.encodeBuffer(pcm, 0, read, mp3);
                out.write(mp3, 0, written);
            }
            int written = encoder.encodeFinish(mp3);
            out.write(mp3, 0, written);
        } catch (IOException e) {
            throw new IllegalStateException("Mp3Codec could not encode " + pcmPath, e);
        }
    }

    static synchronized void destroy() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
        pcmPath = null;
        mp3Path = null;
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = in.read(buffer, total, buffer.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }
}
