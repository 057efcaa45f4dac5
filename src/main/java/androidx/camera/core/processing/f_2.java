/*
 * Captures three values and a case index in one object that can serve as a future resolver, a
 * cancellation listener, a synchronized critical section, a Firestore function or a task
 * continuation. Each interface method casts the values to the types its target expects and
 * forwards them, together with any value it receives. Only attachCompleter and then read the
 * index; apply, execute and onCancel ignore it. An instance must therefore be used through the
 * interface that matches how its values were built.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.firebase.ui.auth.AuthUI;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.concurrent.Executor;

// Callback with several roles; each role forwards its three captured values to one target method.
public final class f_2 implements CallbackToFutureAdapter.Resolver, CancellationSignal.OnCancelListener,
        SynchronizationGuard.CriticalSection, Function, Continuation {
    /**
     * Read by attachCompleter (0 or other) and by then (0, 1 or other). Any value not listed takes
     * the default branch.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public f_2(Object first, int caseIndex, Object second, Object third) {
        this.a = caseIndex;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object apply(Object object0) {
        // The incoming value is the core Transaction, passed last after the stored Firestore
        // instance, executor and user function.
        return FirebaseFirestore.c((FirebaseFirestore)this.b, (Executor)this.c, (Transaction.Function)this.d, (com.google.firebase.firestore.core.Transaction)object0);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer0) {
        switch (this.a) {
            case 0:
                return DefaultSurfaceProcessor.g((DefaultSurfaceProcessor)this.b, (DynamicRange)this.c, (ShaderProvider)this.d, completer0);
            default:
                return ExtensionsManager.a((ClientVersion)this.b, (Context)this.c, (CameraProvider)this.d, completer0);
        }
    }

    @Override
    public final Object execute() {
        // Takes no input, so the critical section's result depends only on the three stored
        // values.
        return DefaultScheduler.a((DefaultScheduler)this.b, (TransportContext)this.c, (EventInternal)this.d);
    }

    @Override
    public final void onCancel() {
        // The stored values here are two Runnables around a Transition. The cancel signal itself
        // adds no argument.
        FragmentTransitionSupport.a((Runnable)this.b, (Transition)this.c, (Runnable)this.d);
    }

    @Override
    public final Object then(Task task0) {
        switch (this.a) {
            case 0:
                return AuthUI.d((AuthUI)this.b, (Context)this.c, (GoogleSignInOptions)this.d, task0);
            case 1:
                // Case 1 and the default both expect two stored Tasks plus the completed task, and
                // differ only in the receiver type.
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig)this.b, (Task)this.c, (Task)this.d, task0);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)this.b, (Task)this.c, (Task)this.d, task0);
        }
    }
}
