// Stand-in for androidx.emoji2:emoji2-bundled (not served by the registry): the real config loads the emoji font
// packed in that artifact; this build has no such font, so loading reports failure and EmojiCompat stays inactive.
package androidx.emoji2.bundled;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    /**
     * The context is ignored here, unlike the library's config, which reads its font through it.
     */
    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(new BundledMetadataLoader());
    }

    private static class BundledMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        @Override
        public void load(@NonNull EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            loaderCallback.onFailed(new IllegalStateException("no bundled emoji font in this build"));
        }
    }
}
