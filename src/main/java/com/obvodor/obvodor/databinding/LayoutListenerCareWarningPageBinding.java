/*
 * Gives typed access to the views of layout_listener_care_warning_page, including a
 * TwoColorTextView for the detail text. Either inflate overload creates the tree and delegates to
 * bind. bind looks up the four required children in a fixed order and returns a holder whose
 * fields never change afterwards. A missing child turns into a NullPointerException that carries
 * the resource name of the view.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class LayoutListenerCareWarningPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitReportBt;

  /**
   * The field type must match the view class declared in the layout, because findChildViewById
   * returns its result cast to the type of the target variable.
   */
  @NonNull
  public final TwoColorTextView warningDetailTv;

  @NonNull
  public final AppCompatImageView warningInfoIv;

  @NonNull
  public final AppCompatTextView warningTv;

  private LayoutListenerCareWarningPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitReportBt, @NonNull TwoColorTextView warningDetailTv,
      @NonNull AppCompatImageView warningInfoIv, @NonNull AppCompatTextView warningTv) {
    this.rootView = rootView;
    this.submitReportBt = submitReportBt;
    this.warningDetailTv = warningDetailTv;
    this.warningInfoIv = warningInfoIv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListenerCareWarningPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root element are ignored, since the inflater
    // has no container to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListenerCareWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attachment happens separately, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_listener_care_warning_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListenerCareWarningPageBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing the exception reports
      // the first of these four that is absent.
      id = R.id.submit_report_bt;
      AppCompatButton submitReportBt = ViewBindings.findChildViewById(rootView, id);
      if (submitReportBt == null) {
        break missingId;
      }

      id = R.id.warning_detail_tv;
      TwoColorTextView warningDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (warningDetailTv == null) {
        break missingId;
      }

      id = R.id.warning_info_iv;
      AppCompatImageView warningInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (warningInfoIv == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      AppCompatTextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, so a root of the
      // wrong type surfaces as ClassCastException only when every id resolves.
      return new LayoutListenerCareWarningPageBinding((ConstraintLayout) rootView, submitReportBt,
          warningDetailTv, warningInfoIv, warningTv);
    }
    // getResourceName expands the numeric id into its package:id/name form, for example a name
    // ending in id/warning_tv when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
