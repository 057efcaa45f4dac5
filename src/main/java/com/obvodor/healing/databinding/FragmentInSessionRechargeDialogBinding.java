/*
 * Binds the in-session recharge dialog layout, whose root is a CoordinatorLayout. The bound
 * children include a ConstraintLayout bottom sheet, a header row and header text, a cancel icon, a
 * GridLayout of recharge packs and a ProgressBar. inflate builds the tree detached, attaches it to
 * parent only on request, and hands the root to bind. bind looks up six ids in a fixed order and
 * returns the holder only if all of them exist; otherwise it throws NullPointerException naming
 * the first absent id.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("ALL")
public final class FragmentInSessionRechargeDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; it is taken by a cast in bind and never
   * looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView cancelAutoPayment;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final LinearLayoutCompat rechargeHeaderLl;

  /**
   * A child found by id beneath the root, so it is a distinct object from rootView.
   */
  @NonNull
  public final ConstraintLayout rechargeInSessionBottomSheet;

  @NonNull
  public final GridLayout rechargePacksGrid;

  @NonNull
  public final ProgressBar rechargeProgress;

  private FragmentInSessionRechargeDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView cancelAutoPayment, @NonNull AppCompatTextView headerTv,
      @NonNull LinearLayoutCompat rechargeHeaderLl,
      @NonNull ConstraintLayout rechargeInSessionBottomSheet, @NonNull GridLayout rechargePacksGrid,
      @NonNull ProgressBar rechargeProgress) {
    this.rootView = rootView;
    this.cancelAutoPayment = cancelAutoPayment;
    this.headerTv = headerTv;
    this.rechargeHeaderLl = rechargeHeaderLl;
    this.rechargeInSessionBottomSheet = rechargeInSessionBottomSheet;
    this.rechargePacksGrid = rechargePacksGrid;
    this.rechargeProgress = rechargeProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInSessionRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInSessionRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns this layout's CoordinatorLayout
    // root. Attaching is done manually below, and only if requested.
    View root = inflater.inflate(R.layout.fragment_in_session_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInSessionRechargeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // There is one exit path for the six lookups: whichever lookup fails breaks here with its id
    // still set, so the code after the block has the right id to report.
    missingId: {
      id = R.id.cancel_auto_payment;
      AppCompatImageView cancelAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoPayment == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.recharge_header_ll;
      LinearLayoutCompat rechargeHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHeaderLl == null) {
        break missingId;
      }

      // Nested views such as this one are still found, because the lookup descends through
      // rootView's children rather than checking only the first level.
      id = R.id.recharge_in_session_bottom_sheet;
      ConstraintLayout rechargeInSessionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInSessionBottomSheet == null) {
        break missingId;
      }

      id = R.id.recharge_packs_grid;
      GridLayout rechargePacksGrid = ViewBindings.findChildViewById(rootView, id);
      if (rechargePacksGrid == null) {
        break missingId;
      }

      id = R.id.recharge_progress;
      ProgressBar rechargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. The six found children are
      // passed in the order the constructor declares them.
      return new FragmentInSessionRechargeDialogBinding((CoordinatorLayout) rootView,
          cancelAutoPayment, headerTv, rechargeHeaderLl, rechargeInSessionBottomSheet,
          rechargePacksGrid, rechargeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
