/*
 * Holds typed references to the seven views of the fragment_user_has_been_blocked_dialog layout,
 * whose root is a CoordinatorLayout, among them a ConstraintLayout, two TwoColorTextView fields,
 * three text views and a button. inflate creates the layout and passes its root to bind; bind can
 * also be called on a root inflated elsewhere. bind either returns an object with every reference
 * filled or throws for the first id it cannot find.
 */
package com.obvodor.healing.databinding;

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

import com.obvodor.healing.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class FragmentUserHasBeenBlockedDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TwoColorTextView fineTv;

  @NonNull
  public final AppCompatTextView footerTv;

  @NonNull
  public final AppCompatButton gotItBtn;

  @NonNull
  public final AppCompatTextView headerMessageTv;

  @NonNull
  public final AppCompatTextView reasonTv;

  @NonNull
  public final TwoColorTextView unblockingTimeTv;

  /**
   * Only bind calls this, once all seven views have been found, so no field is ever null.
   */
  private FragmentUserHasBeenBlockedDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TwoColorTextView fineTv,
      @NonNull AppCompatTextView footerTv, @NonNull AppCompatButton gotItBtn,
      @NonNull AppCompatTextView headerMessageTv, @NonNull AppCompatTextView reasonTv,
      @NonNull TwoColorTextView unblockingTimeTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fineTv = fineTv;
    this.footerTv = footerTv;
    this.gotItBtn = gotItBtn;
    this.headerMessageTv = headerMessageTv;
    this.reasonTv = reasonTv;
    this.unblockingTimeTv = unblockingTimeTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHasBeenBlockedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHasBeenBlockedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root itself; parent, when
    // given, only shapes its LayoutParams until addView runs below.
    View root = inflater.inflate(R.layout.fragment_user_has_been_blocked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout, and NullPointerException if
   * any id is absent below it.
   */
  @NonNull
  public static FragmentUserHasBeenBlockedDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw after it.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fine_tv;
      TwoColorTextView fineTv = ViewBindings.findChildViewById(rootView, id);
      if (fineTv == null) {
        break missingId;
      }

      id = R.id.footer_tv;
      AppCompatTextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      AppCompatButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.header_message_tv;
      AppCompatTextView headerMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (headerMessageTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      AppCompatTextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.unblocking_time_tv;
      TwoColorTextView unblockingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (unblockingTimeTv == null) {
        break missingId;
      }

      return new FragmentUserHasBeenBlockedDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          fineTv, footerTv, gotItBtn, headerMessageTv, reasonTv, unblockingTimeTv);
    }
    // Example: if bottom_sheet, fine_tv, footer_tv, got_it_btn and header_message_tv are found but
    // reason_tv is not, id is R.id.reason_tv and getResourceName turns it into the full
    // package:id/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
