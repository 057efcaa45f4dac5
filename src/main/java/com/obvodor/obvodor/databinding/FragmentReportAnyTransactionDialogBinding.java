/*
 * Holds typed references to the views of the fragment_report_any_transaction_dialog layout. Its
 * CoordinatorLayout root wraps a ConstraintLayout with ID bottom_sheet, a title and two report
 * buttons. The inflate overloads inflate the layout and pass its root to bind. bind checks all
 * four children and builds the object only when every one is found.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentReportAnyTransactionDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton reportLessCreditBt;

  @NonNull
  public final AppCompatButton reportNoCreditBt;

  @NonNull
  public final AppCompatTextView reportTitle;

  /**
   * Private so that instances come only from bind, after it has checked all four views.
   */
  private FragmentReportAnyTransactionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton reportLessCreditBt,
      @NonNull AppCompatButton reportNoCreditBt, @NonNull AppCompatTextView reportTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.reportLessCreditBt = reportLessCreditBt;
    this.reportNoCreditBt = reportNoCreditBt;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAnyTransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a parent: no parent layout params are applied, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAnyTransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_report_any_transaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAnyTransactionDialogBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out to the error below.
    int id;
    // Labeled block: a break skips the return and lands at the error, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.report_less_credit_bt;
      AppCompatButton reportLessCreditBt = ViewBindings.findChildViewById(rootView, id);
      if (reportLessCreditBt == null) {
        break missingId;
      }

      id = R.id.report_no_credit_bt;
      AppCompatButton reportNoCreditBt = ViewBindings.findChildViewById(rootView, id);
      if (reportNoCreditBt == null) {
        break missingId;
      }

      id = R.id.report_title;
      AppCompatTextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; binding any other view type
      // throws ClassCastException here.
      return new FragmentReportAnyTransactionDialogBinding((CoordinatorLayout) rootView,
          bottomSheet, reportLessCreditBt, reportNoCreditBt, reportTitle);
    }
    // Turns the failing ID into its resource name, so a missing title is reported in
    // package:id/report_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
