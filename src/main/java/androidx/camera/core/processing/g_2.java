/*
 * Runnable that carries two values and a case index and, when run, passes them to one static
 * method of DefaultSurfaceProcessor, SurfaceOutputImpl or SurfaceProcessorWithExecutor. Indexes 0,
 * 2 and 3 send a pending snapshot, a SurfaceOutput and a SurfaceRequest to
 * DefaultSurfaceProcessor. Index 1 hands an AtomicReference to SurfaceOutputImpl.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

// Runs the surface task selected by the case index with its two arguments.
public final class g_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The index comes last. Any value other than 0 to 4 runs SurfaceProcessorWithExecutor.a with a
     * SurfaceOutput.
     */
    public g_2(Object first, Object second, int caseIndex) {
        this.a = caseIndex;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor)this.b, (DefaultSurfaceProcessor.PendingSnapshot)this.c);
                return;
            case 1:
                SurfaceOutputImpl.b((SurfaceOutputImpl)this.b, (AtomicReference)this.c);
                return;
            case 2:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor)this.b, (SurfaceOutput)this.c);
                return;
            case 3:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor)this.b, (SurfaceRequest)this.c);
                return;
            case 4:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor)this.b, (SurfaceRequest)this.c);
                return;
            default:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor)this.b, (SurfaceOutput)this.c);
                return;
        }
    }
}
