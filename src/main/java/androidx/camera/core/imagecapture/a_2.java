/*
 * Wraps a node and a case index as a Consumer, so that each accept call casts the value to the
 * type its case expects and passes it to the matching CaptureNode or ProcessingNode method.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

// Consumer that forwards the value to the node callback selected by the case index.
public final class a_2 implements Consumer {
    public final int a;
    public final Node b;

    public a_2(Node node, int caseIndex) {
        this.a = caseIndex;
        this.b = node;
    }

    @Override
    public final void accept(Object object) {
        switch (this.a) {
            case 0:
                ((CaptureNode) this.b).onRequestAvailable((ProcessingRequest)object);
                return;
            case 1:
                ((CaptureNode) this.b).sendCaptureError((ImageCaptureException)object);
                return;
            // Any index other than 0 or 1 lands here, negative ones included, so the node must
            // then be a ProcessingNode or the cast throws ClassCastException.
            case 2:
            default:
                ProcessingNode.a((ProcessingNode)this.b, (ProcessingNode.InputPacket)object);
                return;
        }
    }
}
