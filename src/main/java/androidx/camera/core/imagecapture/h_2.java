/*
 * Runnable that holds one target and a case index. Index 0 passes a TakePictureManager to the
 * static TakePictureManager.a, index 1 calls its issueNextRequest, and any other index treats the
 * target as a SafeCloseImageReaderProxy and calls safeClose.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.SafeCloseImageReaderProxy;

// Runs the single-target task selected by the case index.
public final class h_2 implements Runnable {
    public final int a;
    public final Object b;

    public h_2(Object target, int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                TakePictureManager.a((TakePictureManager)this.b);
                return;
            case 1:
                ((TakePictureManager)this.b).issueNextRequest();
                return;
            default:
                ((SafeCloseImageReaderProxy)this.b).safeClose();
                return;
        }
    }
}
