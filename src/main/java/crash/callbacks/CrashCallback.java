/*
 * Handles the response to a Graph API request by passing it, with the list given at construction,
 * to a static handler picked by the kind field.
 */
package crash.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class CrashCallback implements GraphRequest.Callback {
    public final int kind;
    public final List items;

    public CrashCallback(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int kind = this.kind;
        List list = this.items;
        // Kind 0 sends the list and response to ANRHandler.b; any other kind value goes to the
        // default branch.
        switch (kind) {
            case 0:
                ANRHandler.b(list, graphResponse);
                return;
            default:
                ((CrashHandler.Companion) null).a(list, graphResponse);
                return;
        }
    }
}
