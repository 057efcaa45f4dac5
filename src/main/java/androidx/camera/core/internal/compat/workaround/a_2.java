/*
 * Adapts one of three comparisons to java.util.Comparator, passing the stored context as the first
 * argument. Index 0 orders SessionConfig.OutputConfig values through SurfaceSorter, and index 1
 * orders DocumentViewChange values through View. Any other index orders Document values through
 * DocumentSet using a stored Comparator.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

// Comparator that delegates to the comparison selected by the case index.
public final class a_2 implements Comparator {
    public final int a;
    public final Object b;

    public a_2(Object context, int caseIndex) {
        this.a = caseIndex;
        this.b = context;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        switch (this.a) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter)this.b, (SessionConfig.OutputConfig)object0, (SessionConfig.OutputConfig)object1);
            case 1:
                return View.a((View)this.b, (DocumentViewChange)object0, (DocumentViewChange)object1);
            // In this branch the stored context must itself be a Comparator, which is handed on to
            // DocumentSet.a along with the two documents.
            default:
                return DocumentSet.a((Comparator)this.b, (Document)object0, (Document)object1);
        }
    }
}
