package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

// Consumer that forwards the value to the bundling node callback selected by the case index.
public final class g_2 implements Consumer {
    public final int a;
    public final SingleBundlingNode b;

    /**
     * Index 0 expects ImageProxy values and anything else expects ProcessingRequest; the type fed
     * to accept must follow the index.
     */
    public g_2(SingleBundlingNode bundlingNode, int caseIndex) {
        this.a = caseIndex;
        this.b = bundlingNode;
    }

    @Override
    public final void accept(Object object) {
        switch (this.a) {
            case 0:
                SingleBundlingNode.b(this.b, (ImageProxy)object);
                return;
            case 1:
            default:
                SingleBundlingNode.a(this.b, (ProcessingRequest)object);
                return;
        }
    }
}
