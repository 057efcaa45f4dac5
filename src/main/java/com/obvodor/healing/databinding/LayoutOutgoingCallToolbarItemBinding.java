/*
 * Binds a small outgoing-call toolbar layout holding a recharge button and a report-session
 * button. inflate creates the layout and hands its root to bind. bind requires both buttons to
 * exist as descendants of a ConstraintLayout root and throws with the first missing id.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutOutgoingCallToolbarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton rechargeBt;

  @NonNull
  public final AppCompatButton reportCallSessionBt;

  private LayoutOutgoingCallToolbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton rechargeBt, @NonNull AppCompatButton reportCallSessionBt) {
    this.rootView = rootView;
    this.rechargeBt = rechargeBt;
    this.reportCallSessionBt = reportCallSessionBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutgoingCallToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutgoingCallToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, must reach bind, so attaching is done afterwards by
    // addView. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_outgoing_call_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutgoingCallToolbarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If recharge_bt is absent, the block exits at once with id set to it, so
    // report_call_session_bt is never looked up.
    missingId: {
      id = R.id.recharge_bt;
      AppCompatButton rechargeBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBt == null) {
        break missingId;
      }

      id = R.id.report_call_session_bt;
      AppCompatButton reportCallSessionBt = ViewBindings.findChildViewById(rootView, id);
      if (reportCallSessionBt == null) {
        break missingId;
      }

      return new LayoutOutgoingCallToolbarItemBinding((ConstraintLayout) rootView, rechargeBt,
          reportCallSessionBt);
    }
    // This is reached only through a break. id is the last value assigned, naming the view that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
