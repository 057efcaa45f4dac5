/*
 * Binds the fragment_transaction_report_status_dialog layout to a CoordinatorLayout root plus five
 * named children: a ConstraintLayout found under bottom_sheet and four text views. inflate builds
 * the tree and passes it to bind. bind finds each child by ID and builds the binding, or throws
 * with the name of the first missing ID.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

/**
 * Immutable holder of the views; all fields are assigned once, in the constructor.
 */
public final class FragmentTransactionReportStatusDialogBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final AppCompatTextView reportReason;

    @NonNull
    public final AppCompatTextView reportStatus;

    @NonNull
    public final AppCompatTextView reportStatusMessage;

    @NonNull
    public final AppCompatTextView reportTimestamp;

    /**
     * Called only from bind after all five lookups have returned non-null views.
     */
    private FragmentTransactionReportStatusDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatTextView reportReason,
            @NonNull AppCompatTextView reportStatus, @NonNull AppCompatTextView reportStatusMessage,
            @NonNull AppCompatTextView reportTimestamp) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.reportReason = reportReason;
        this.reportStatus = reportStatus;
        this.reportStatusMessage = reportStatusMessage;
        this.reportTimestamp = reportTimestamp;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionReportStatusDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionReportStatusDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transaction_report_status_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionReportStatusDialogBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id keeps the ID that just failed, and control goes to the throw after this
        // block.
        missingId: {
            id = R.id.bottom_sheet;
            ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.report_reason;
            AppCompatTextView reportReason = ViewBindings.findChildViewById(rootView, id);
            if (reportReason == null) {
                break missingId;
            }

            id = R.id.report_status;
            AppCompatTextView reportStatus = ViewBindings.findChildViewById(rootView, id);
            if (reportStatus == null) {
                break missingId;
            }

            id = R.id.report_status_message;
            AppCompatTextView reportStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (reportStatusMessage == null) {
                break missingId;
            }

            id = R.id.report_timestamp;
            AppCompatTextView reportTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (reportTimestamp == null) {
                break missingId;
            }

            // The cast requires the bound root to be a CoordinatorLayout, or a ClassCastException
            // is thrown here.
            return new FragmentTransactionReportStatusDialogBinding((CoordinatorLayout) rootView,
                    bottomSheet, reportReason, reportStatus, reportStatusMessage, reportTimestamp);
        }
        // The thrown NullPointerException carries the full resource name of the missing view, not
        // its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
