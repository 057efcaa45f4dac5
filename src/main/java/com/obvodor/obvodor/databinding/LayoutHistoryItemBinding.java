/*
 * Binds the history-row layout to typed references for its five text views and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up every view once and
 * either returns a fully populated instance or throws, so the public fields never hold null and
 * need no checks.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView historyAmountTv;

  @NonNull
  public final AppCompatTextView historyDateTimeTv;

  @NonNull
  public final AppCompatTextView historyPrimaryTextTv;

  @NonNull
  public final AppCompatTextView historyReportTv;

  @NonNull
  public final AppCompatTextView historySecondaryTextTv;

  private LayoutHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView historyAmountTv, @NonNull AppCompatTextView historyDateTimeTv,
      @NonNull AppCompatTextView historyPrimaryTextTv, @NonNull AppCompatTextView historyReportTv,
      @NonNull AppCompatTextView historySecondaryTextTv) {
    this.rootView = rootView;
    this.historyAmountTv = historyAmountTv;
    this.historyDateTimeTv = historyDateTimeTv;
    this.historyPrimaryTextTv = historyPrimaryTextTv;
    this.historyReportTv = historyReportTv;
    this.historySecondaryTextTv = historySecondaryTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it.
    // Attaching is done separately, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run in field order and stop at the first absent ID: if history_date_time_tv and
    // history_report_tv are both missing, the message names history_date_time_tv.
    missingId: {
      id = R.id.history_amount_tv;
      AppCompatTextView historyAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (historyAmountTv == null) {
        break missingId;
      }

      id = R.id.history_date_time_tv;
      AppCompatTextView historyDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTimeTv == null) {
        break missingId;
      }

      id = R.id.history_primary_text_tv;
      AppCompatTextView historyPrimaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPrimaryTextTv == null) {
        break missingId;
      }

      id = R.id.history_report_tv;
      AppCompatTextView historyReportTv = ViewBindings.findChildViewById(rootView, id);
      if (historyReportTv == null) {
        break missingId;
      }

      id = R.id.history_secondary_text_tv;
      AppCompatTextView historySecondaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (historySecondaryTextTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutHistoryItemBinding((ConstraintLayout) rootView, historyAmountTv,
          historyDateTimeTv, historyPrimaryTextTv, historyReportTv, historySecondaryTextTv);
    }
    // Reached only through break, with id holding the failed lookup; getResourceName turns it into
    // a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
