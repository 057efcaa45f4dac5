package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Resolver that attaches the completer to the request callback selected by the case index.
public final class f_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final RequestWithCallback b;

    /**
     * Index 0 attaches through RequestWithCallback.a; every other value uses b.
     */
    public f_2(RequestWithCallback request, int caseIndex) {
        this.a = caseIndex;
        this.b = request;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0 is tested; any other index, not just 1, takes the default branch.
        switch (this.a) {
            case 0:
                return RequestWithCallback.a(this.b, completer);
            default:
                return RequestWithCallback.b(this.b, completer);
        }
    }
}
