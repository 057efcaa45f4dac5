/*
 * Captures four values and a case index so that a static call with four arguments can be queued as
 * a Runnable. The run method casts the stored values to the chosen method's parameter types and
 * calls it. Targets include DefaultSurfaceProcessor, a media source event dispatcher, WorkManager
 * Schedulers, a click-listener helper, the transport DefaultScheduler and two FirestoreClient
 * methods.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import java.util.List;

import org.json.JSONObject;

// Runs the four-argument task selected by the case index.
public final class d implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * Here the index comes first, and the four values follow in the order they are passed to the
     * target.
     */
    public d(int caseIndex, Object first, Object second, Object third, Object fourth) {
        this.a = caseIndex;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.i((DefaultSurfaceProcessor)this.b, (DynamicRange)this.c, (ShaderProvider)this.d, (CallbackToFutureAdapter.Completer)this.e);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher)this.b, (MediaSourceEventListener)this.c, (MediaSource.MediaPeriodId)this.d, (MediaLoadData)this.e);
                return;
            case 2:
                // In this case the first value is a List rather than an object of the called
                // class.
                Schedulers.b((List)this.b, (WorkGenerationalId)this.c, (Configuration)this.d, (WorkDatabase)this.e);
                return;
            case 3:
                // Case 3 passes the listener third, between two strings, so the two String values
                // must be supplied in the order the target expects.
                ViewOnClickListener.a((JSONObject)this.b, (String)this.c, (ViewOnClickListener)this.d, (String)this.e);
                return;
            case 4:
                DefaultScheduler.b((DefaultScheduler)this.b, (TransportContext)this.c, (TransportScheduleCallback)this.d, (EventInternal)this.e);
                return;
            case 5:
                FirestoreClient.y((FirestoreClient)this.b, (TaskCompletionSource)this.c, (Context)this.d, (FirebaseFirestoreSettings)this.e);
                return;
            // Index 6 and every unmatched value run FirestoreClient.k. Cases 5 and 6 both expect
            // the Play services TaskCompletionSource, but case 5 takes it second and this branch
            // takes it fourth.
            default:
                FirestoreClient.k((FirestoreClient)this.b, (Query)this.c, (List)this.d, (TaskCompletionSource)this.e);
                return;
        }
    }
}
