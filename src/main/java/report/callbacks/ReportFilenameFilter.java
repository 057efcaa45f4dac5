/*
 * Filters directory listings by handing each accept() call to one of six static checks, picked by
 * the kind set in the constructor. The File and name go through unchanged, and the check's result
 * is returned.
 */
package report.callbacks;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFilenameFilter implements FilenameFilter {
    public final int kind;

    public ReportFilenameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Kinds 0 to 2 use InstrumentUtility, 3 uses ErrorReportHandler and 4 uses
        // CrashlyticsReportPersistence.a; 5 and any other value, negatives too, fall to
        // CrashlyticsReportPersistence.b.
        switch (this.kind) {
            case 0:
                return InstrumentUtility.b(file, str);
            case 1:
                return InstrumentUtility.a(file, str);
            case 2:
                return InstrumentUtility.c(file, str);
            case 3:
                return ErrorReportHandler.b(file, str);
            case 4:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
