/*
 * Captures three values and a case index so that a call with three arguments can run later as a
 * Runnable. The run method switches on the index, casts the stored values to the parameter types
 * of the chosen static method and calls it. The targets cover camera processing, audio capture,
 * media event dispatch, query interception, work scheduling, login handlers, Firestore,
 * performance metrics and EGL rendering. Two constructors fill the same fields. The general one
 * takes the index second. A dedicated one fixes the index at 22 and stores its arguments in a
 * different field order, which case 22 relies on.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.os.Bundle;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.multiprocess.RemoteWorkerWrapper;
import androidx.work.multiprocess.RemoteWorkerWrapperKt;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;

// Runs the three-argument task selected by the case index.
public final class c_2 implements Runnable {
    /**
     * Chooses the branch in run and is fixed at construction. Any value without its own case goes
     * to the EglRenderer default.
     */
    public final int a;
    /**
     * First captured value. In most cases it is the receiver object passed as the first argument,
     * but for case 22 it holds the Throwable array.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Argument order is value, index, value, value. The stored objects are not checked, so a wrong
     * type only shows up as a ClassCastException when run reaches the cast.
     */
    public c_2(Object first, int caseIndex, Object second, Object third) {
        this.a = caseIndex;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor)this.b, (Runnable)this.c, (Runnable)this.d);
                return;
            case 1:
                InternalImageProcessor.b((InternalImageProcessor)this.b, (ImageProcessor.Request)this.c, (CallbackToFutureAdapter.Completer)this.d);
                return;
            case 2:
                SurfaceProcessorNode.a((SurfaceProcessorNode)this.b, (SurfaceEdge)this.c, (Map.Entry)this.d);
                return;
            case 3:
                AudioSource.b((AudioSource)this.b, (Executor)this.c, (AudioSource.AudioSourceCallback)this.d);
                return;
            case 4:
                BufferedAudioStream.e((BufferedAudioStream)this.b, (AudioStream.AudioStreamCallback)this.c, (Executor)this.d);
                return;
            case 5:
                // Cases 5 and 6 both call media3 Util, but with different argument layouts. Case 5
                // passes a ListenableFuture, a SettableFuture and an AsyncFunction. Case 6 passes
                // the SettableFuture first, then a Runnable and an Object that is not cast.
                Util.c((ListenableFuture)this.b, (SettableFuture)this.c, (AsyncFunction)this.d);
                return;
            case 6:
                Util.a((SettableFuture)this.b, (Runnable)this.c, this.d);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher)this.b, (Format)this.c, (DecoderReuseEvaluation)this.d);
                return;
            case 8:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher)this.b, (DrmSessionEventListener)this.c, (Exception)this.d);
                return;
            case 9:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher)this.b, (MediaSourceEventListener)this.c, (MediaLoadData)this.d);
                return;
            case 10:
                // Cases 10 and 11 differ only in the form of the query arguments: an Object array
                // for 10 and a List for 11.
                QueryInterceptorDatabase.g((QueryInterceptorDatabase)this.b, (String)this.c, (Object[])this.d);
                return;
            case 11:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase)this.b, (String)this.c, (List)this.d);
                return;
            case 12:
                Processor.c((Processor)this.b, (ListenableFuture)this.c, (WorkerWrapper)this.d);
                return;
            case 13:
                // Cases 13 and 14 expect the androidx.work SettableFuture, not the Guava
                // SettableFuture used by cases 5 and 6. Passing the wrong one fails the cast.
                WorkerUpdater.b((androidx.work.impl.utils.futures.SettableFuture)this.b, (WorkManagerImpl)this.c, (WorkRequest)this.d);
                return;
            case 14:
                RemoteWorkerWrapperKt.a((androidx.work.impl.utils.futures.SettableFuture)this.b, (ListenableWorker)this.c, (RemoteWorkerWrapper)this.d);
                return;
            case 15:
                Task.Companion.d((CancellationToken)this.b, (TaskCompletionSource)this.c, (Callable)this.d);
                return;
            case 16:
                CustomTabLoginMethodHandler.c((CustomTabLoginMethodHandler)this.b, (LoginClient.Request)this.c, (Bundle)this.d);
                return;
            case 17:
                NativeAppLoginMethodHandler.c((NativeAppLoginMethodHandler)this.b, (LoginClient.Request)this.c, (Bundle)this.d);
                return;
            case 18:
                // The middle value is passed as a plain Object, so any type is accepted for it
                // here.
                AsyncEventListener.a((AsyncEventListener)this.b, this.c, (FirebaseFirestoreException)this.d);
                return;
            case 19:
                // Cases 19 and 20 expect the Play services TaskCompletionSource, not the bolts one
                // that case 15 uses.
                FirestoreClient.e((FirestoreClient)this.b, (List)this.c, (com.google.android.gms.tasks.TaskCompletionSource)this.d);
                return;
            case 20:
                FirestoreClient.i((FirestoreClient)this.b, (String)this.c, (com.google.android.gms.tasks.TaskCompletionSource)this.d);
                return;
            case 21:
                FirestoreClient.c((FirestoreClient)this.b, (BundleReader)this.c, (LoadBundleTask)this.d);
                return;
            case 22:
                // Case 22 reads c before b. The Runnable sits in c and the Throwable array in b,
                // matching the field layout set by the dedicated constructor below.
                AsyncQueue.b((Runnable)this.c, (Throwable[])this.b, (Semaphore)this.d);
                return;
            case 23:
                SessionManager.c((SessionManager)this.b, (Context)this.c, (PerfSession)this.d);
                return;
            case 24:
                // Cases 24 to 26 each pair a different metric type with the
                // ApplicationProcessState held in d.
                TransportManager.f((TransportManager)this.b, (GaugeMetric)this.c, (ApplicationProcessState)this.d);
                return;
            case 25:
                TransportManager.c((TransportManager)this.b, (TraceMetric)this.c, (ApplicationProcessState)this.d);
                return;
            case 26:
                TransportManager.d((TransportManager)this.b, (NetworkRequestMetric)this.c, (ApplicationProcessState)this.d);
                return;
            case 27:
                ConfigGetParameterHandler.a((BiConsumer)this.b, (String)this.c, (ConfigContainer)this.d);
                return;
            // Index 28, and every other unmatched value including negative ones, calls
            // EglRenderer.a with an EGL context and an int array.
            default:
                EglRenderer.a((EglRenderer)this.b, (EglBase.Context)this.c, (int[])this.d);
                return;
        }
    }

    // Builds the AsyncQueue task (case 22).
    public c_2(Runnable runnable, Throwable[] throwables, Semaphore semaphore) {
        // The Runnable goes in c and the Throwable array in b, which is the layout case 22 of run
        // expects. To match it, the general constructor would need the array as its first argument
        // and the Runnable as its third.
        this.a = 22;
        this.c = runnable;
        this.b = throwables;
        this.d = semaphore;
    }
}
