/*
 * Binds the layout_waiting_is_not_available_for_you layout, giving callers typed access to two
 * text views and the notify_me_bt button. The inflate overloads build the view tree and end in
 * bind. bind resolves every child by id before the private constructor stores them, and a single
 * absent view aborts the whole binding with an exception.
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

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutWaitingIsNotAvailableForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView32;

  @NonNull
  public final AppCompatTextView criteriaMinTv;

  @NonNull
  public final MaterialButton notifyMeBt;

  private LayoutWaitingIsNotAvailableForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView32, @NonNull AppCompatTextView criteriaMinTv,
      @NonNull MaterialButton notifyMeBt) {
    this.rootView = rootView;
    this.appCompatTextView32 = appCompatTextView32;
    this.criteriaMinTv = criteriaMinTv;
    this.notifyMeBt = notifyMeBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingIsNotAvailableForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params, to
    // be placed by the caller through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingIsNotAvailableForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only once, through addView below.
    // The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_waiting_is_not_available_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingIsNotAvailableForYouBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run as appCompatTextView32, criteria_min_tv, then notify_me_bt. The first one
    // missing sets id for the error below and skips construction.
    missingId: {
      id = R.id.appCompatTextView32;
      AppCompatTextView appCompatTextView32 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView32 == null) {
        break missingId;
      }

      id = R.id.criteria_min_tv;
      AppCompatTextView criteriaMinTv = ViewBindings.findChildViewById(rootView, id);
      if (criteriaMinTv == null) {
        break missingId;
      }

      id = R.id.notify_me_bt;
      MaterialButton notifyMeBt = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeBt == null) {
        break missingId;
      }

      return new LayoutWaitingIsNotAvailableForYouBinding((ConstraintLayout) rootView,
          appCompatTextView32, criteriaMinTv, notifyMeBt);
    }
    // For example, if only notify_me_bt is absent, the two text views are found, id ends as
    // R.id.notify_me_bt, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
