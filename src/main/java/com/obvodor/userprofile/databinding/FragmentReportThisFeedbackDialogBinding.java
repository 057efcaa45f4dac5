/*
 * Wraps a dialog layout rooted in a FrameLayout that holds a LinearLayoutCompat container and a
 * text view. The inflate overloads funnel into bind, which resolves the container first and then
 * the text view. It constructs the binding only when both exist. Otherwise it throws with the
 * resource name of whichever lookup failed first.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

/**
 * A view binding for the dialog to report a feedback.
 */
public final class FragmentReportThisFeedbackDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind with both children verified.
     */
    private FragmentReportThisFeedbackDialogBinding(@NonNull FrameLayout rootView,
                                                    @NonNull LinearLayoutCompat reportThisFeedbackLayoutContainer,
                                                    @NonNull AppCompatTextView reviewThisFeedbackTv) {
        this.rootView = rootView;
        this.reportThisFeedbackLayoutContainer = reportThisFeedbackLayoutContainer;
        this.reviewThisFeedbackTv = reviewThisFeedbackTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportThisFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportThisFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself rather than the
        // parent; parent is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_report_this_feedback_dialog, parent, false);
        // Requires a non-null parent when true, since the view is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportThisFeedbackDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId:
        {
            id = R.id.report_this_feedback_layout_container;
            LinearLayoutCompat reportThisFeedbackLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (reportThisFeedbackLayoutContainer == null) {
                break missingId;
            }

            id = R.id.review_this_feedback_tv;
            AppCompatTextView reviewThisFeedbackTv = ViewBindings.findChildViewById(rootView, id);
            if (reviewThisFeedbackTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
            return new FragmentReportThisFeedbackDialogBinding((FrameLayout) rootView,
                    reportThisFeedbackLayoutContainer, reviewThisFeedbackTv);
        }
        // For example, with the container present and review_this_feedback_tv absent, id was last
        // set to that text view's id, so its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Found by child lookup under the root; bind fails if it is absent.
     */
    @NonNull
    public final LinearLayoutCompat reportThisFeedbackLayoutContainer;
    @NonNull
    public final AppCompatTextView reviewThisFeedbackTv;

}
