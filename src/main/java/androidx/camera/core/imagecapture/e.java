/*
 * Packages a call and its two arguments as a Runnable, so the work can be handed to an executor
 * and run later. The constructor keeps two objects and a case index. The run method casts both
 * objects to the types that index expects and passes them to one static method of ProcessingNode,
 * TakePictureManager or TakePictureRequest.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

// Runs the picture task selected by the case index with its two arguments.
public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The case index is the last argument, after the two values. A mismatch between the index and
     * the argument types only shows up as a ClassCastException when run is called, not at
     * construction.
     */
    public e(Object first, Object second, int caseIndex) {
        this.a = caseIndex;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ProcessingNode.e((ProcessingRequest)this.b, (ImageCaptureException)this.c);
                return;
            case 1:
                ProcessingNode.b((ProcessingRequest)this.b, (ImageProxy)this.c);
                return;
            case 2:
                ProcessingNode.c((ProcessingRequest)this.b, (ImageCapture.OutputFileResults)this.c);
                return;
            case 3:
                ProcessingNode.d((ProcessingNode)this.b, (ProcessingNode.InputPacket)this.c);
                return;
            case 4:
                TakePictureManager.b((TakePictureManager)this.b, (RequestWithCallback)this.c);
                return;
            case 5:
                TakePictureRequest.c((TakePictureRequest)this.b, (ImageProxy)this.c);
                return;
            case 6:
                TakePictureRequest.b((TakePictureRequest)this.b, (ImageCapture.OutputFileResults)this.c);
                return;
            // Every index not matched above, including any value past 7, reaches this call with an
            // ImageCaptureException.
            default:
                TakePictureRequest.a((TakePictureRequest)this.b, (ImageCaptureException)this.c);
                return;
        }
    }
}
