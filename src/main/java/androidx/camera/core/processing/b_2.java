/*
 * Runnable that carries only a case index and, when run, calls one static method with no arguments
 * chosen by that index. Nothing else is captured, so the same instance can be run repeatedly and
 * calls the same method each time. The targets include static methods of DefaultSurfaceProcessor,
 * several app-events classes, ModelManager, ANRDetector and
 * AlarmManagerSchedulerBroadcastReceiver.
 */
package androidx.camera.core.processing;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

// Runs the static task selected by the case index.
public final class b_2 implements Runnable {
    public final int a;

    /**
     * The index is not range-checked. Values 0 through 16 each pick a named method, and any other
     * value falls to the default branch.
     */
    public b_2(int caseIndex) {
        this.a = caseIndex;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.a();
                return;
            case 1:
                AnalyticsUserIDStore.a();
                return;
            case 2:
                AppEventQueue.f();
                return;
            // Indexes 2 and 3 reach two different AppEventQueue methods, and 12 to 14 reach three
            // different ModelManager methods, so neighbouring indexes are not interchangeable.
            case 3:
                AppEventQueue.e();
                return;
            case 4:
                AppEventsLoggerImpl.Companion.b();
                return;
            case 5:
                UserDataStore.c();
                return;
            case 6:
                MetadataIndexer.a();
                return;
            case 7:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 8:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 9:
                InAppPurchaseAutoLogger.b();
                return;
            case 10:
                InAppPurchaseAutoLogger.a();
                return;
            case 11:
                ActivityLifecycleTracker.c();
                return;
            case 12:
                ModelManager.c();
                return;
            case 13:
                ModelManager.b();
                return;
            case 14:
                ModelManager.a();
                return;
            case 15:
                SuggestedEventsManager.a();
                return;
            case 16:
                ANRDetector.a();
                return;
            // Index 17, and every other value outside 0 to 16, runs
            // AlarmManagerSchedulerBroadcastReceiver.a.
            default:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
        }
    }
}
