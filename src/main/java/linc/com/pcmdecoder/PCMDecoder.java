package linc.com.pcmdecoder;

public class PCMDecoder {
    static {
        // The native library loads once when the class is first used; if it is absent, that first
        // use throws and none of the native methods below can run.
        // The native Mp3Codec library is stood in for by Mp3Codec (stubs/), on de.sciss:jump3r.
    }

    public static int init(String pcmPath, int audioChannels, int badRate, int sampleRate, String mp3Path) { return Mp3Codec.init(pcmPath, audioChannels, badRate, sampleRate, mp3Path); }

    public static void encode() { Mp3Codec.encode(); }

    public static void destroy() { Mp3Codec.destroy(); }

    /**
     * Runs init, encode and destroy in that order; the int returned by init is ignored, so
     * encoding proceeds whatever it reports.
     */
    public static void encodeToMp3(String pcmPath, int audioChannels, int badRate, int sampleRate, String mp3Path) {
        PCMDecoder.init(pcmPath, audioChannels, badRate, sampleRate, mp3Path);
        PCMDecoder.encode();
        PCMDecoder.destroy();
    }
}
