/*
 * Binds a dialog layout with a FrameLayout root and one required title text view, found once by id
 * and kept in a final field. Both inflate overloads end in bind, and the private constructor makes
 * bind the only way to build an instance, so a binding never exists with the title missing.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentReportThisSessionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView reportDialogTitle;

  private FragmentReportThisSessionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView reportDialogTitle) {
    this.rootView = rootView;
    this.reportDialogTitle = reportDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportThisSessionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportThisSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only below. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_report_this_session_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportThisSessionDialogBinding bind(@NonNull View rootView) {
    int id;
    // If the title is not found among the root's descendants, control leaves this block and the
    // exception names report_dialog_title.
    missingId: {
      id = R.id.report_dialog_title;
      AppCompatTextView reportDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentReportThisSessionDialogBinding((FrameLayout) rootView, reportDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
