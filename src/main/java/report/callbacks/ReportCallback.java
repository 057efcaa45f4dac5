/*
 * Handles a Graph API response by passing it, with the payload stored at construction, to one of
 * two static handlers picked by kind.
 */
package report.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class ReportCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object payload;

    public ReportCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int kind = this.kind;
        Object payload = this.payload;
        // The payload's type must match the kind: kind 0 casts it to InstrumentData and any other
        // kind to ArrayList, so a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) payload, graphResponse);
                return;
            default:
                ErrorReportHandler.a((ArrayList) payload, graphResponse);
                return;
        }
    }
}
