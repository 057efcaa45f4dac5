/*
 * Binds the session recharge dialog layout, whose root is a CoordinatorLayout, to typed references
 * for its details area, buttons, progress bar, bottom-sheet container, texts and chip group.
 * inflate creates the view tree and passes it to bind. bind checks eight required children in a
 * fixed order. It either returns an immutable binding or throws, naming the first child it did not
 * find. The bottom-sheet ConstraintLayout is a child found by id and is a separate object from the
 * root returned by getRoot.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obvodor.inbox.R;

public final class FragmentInboxSessionRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat allRechargeDetailsLayout;

  @NonNull
  public final AppCompatButton cancleBt;

  @NonNull
  public final ProgressBar detailProgress;

  /**
   * A child container found by id, not the root. getRoot returns the enclosing CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout inboxSessionRechargeBottomSheet;

  @NonNull
  public final AppCompatTextView insufficientBalTv;

  @NonNull
  public final AppCompatTextView perMessageRateTv;

  @NonNull
  public final AppCompatButton rechargeBt;

  @NonNull
  public final ChipGroup rechargeChipGroup;

  /**
   * Private so that only bind constructs instances, and it does so after all eight lookups have
   * succeeded, keeping every field non-null.
   */
  private FragmentInboxSessionRechargeDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat allRechargeDetailsLayout, @NonNull AppCompatButton cancleBt,
      @NonNull ProgressBar detailProgress, @NonNull ConstraintLayout inboxSessionRechargeBottomSheet,
      @NonNull AppCompatTextView insufficientBalTv, @NonNull AppCompatTextView perMessageRateTv,
      @NonNull AppCompatButton rechargeBt, @NonNull ChipGroup rechargeChipGroup) {
    this.rootView = rootView;
    this.allRechargeDetailsLayout = allRechargeDetailsLayout;
    this.cancleBt = cancleBt;
    this.detailProgress = detailProgress;
    this.inboxSessionRechargeBottomSheet = inboxSessionRechargeBottomSheet;
    this.insufficientBalTv = insufficientBalTv;
    this.perMessageRateTv = perMessageRateTv;
    this.rechargeBt = rechargeBt;
    this.rechargeChipGroup = rechargeChipGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxSessionRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxSessionRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attachment happens in the explicit step
    // below, never inside the inflater.
    View root = inflater.inflate(R.layout.fragment_inbox_session_recharge_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call, so
      // callers must supply the parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxSessionRechargeDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the failing one. If
    // cancle_bt and recharge_bt are both absent, cancle_bt is reported because it is checked
    // first.
    missingId: {
      id = R.id.all_recharge_details_layout;
      LinearLayoutCompat allRechargeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allRechargeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cancle_bt;
      AppCompatButton cancleBt = ViewBindings.findChildViewById(rootView, id);
      if (cancleBt == null) {
        break missingId;
      }

      id = R.id.detail_progress;
      ProgressBar detailProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailProgress == null) {
        break missingId;
      }

      id = R.id.inbox_session_recharge_bottom_sheet;
      ConstraintLayout inboxSessionRechargeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (inboxSessionRechargeBottomSheet == null) {
        break missingId;
      }

      id = R.id.insufficient_bal_tv;
      AppCompatTextView insufficientBalTv = ViewBindings.findChildViewById(rootView, id);
      if (insufficientBalTv == null) {
        break missingId;
      }

      id = R.id.per_message_rate_tv;
      AppCompatTextView perMessageRateTv = ViewBindings.findChildViewById(rootView, id);
      if (perMessageRateTv == null) {
        break missingId;
      }

      id = R.id.recharge_bt;
      AppCompatButton rechargeBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBt == null) {
        break missingId;
      }

      id = R.id.recharge_chip_group;
      ChipGroup rechargeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (rechargeChipGroup == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has passed. A root of
      // another type then fails with ClassCastException.
      return new FragmentInboxSessionRechargeDialogBinding((CoordinatorLayout) rootView,
          allRechargeDetailsLayout, cancleBt, detailProgress, inboxSessionRechargeBottomSheet,
          insufficientBalTv, perMessageRateTv, rechargeBt, rechargeChipGroup);
    }
    // Converts the id kept from the failing step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
