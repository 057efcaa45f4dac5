/*
 * Binds the views of the fragment_low_balance_dialog layout to typed fields, so callers reach the
 * bottom sheet, close icon, image, text and recharge button without their own lookups. inflate
 * creates the tree and passes its root to bind, which finds the five views in a fixed order and
 * builds the binding only if all of them exist; otherwise it throws, naming the first id it could
 * not find. The root is kept as a CoordinatorLayout and returned by getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentLowBalanceDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView lowBalanceTv;

  @NonNull
  public final AppCompatButton rechargeNowBt;

  private FragmentLowBalanceDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatImageView closeDialog,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView lowBalanceTv,
      @NonNull AppCompatButton rechargeNowBt) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeDialog = closeDialog;
    this.imgView = imgView;
    this.lowBalanceTv = lowBalanceTv;
    this.rechargeNowBt = rechargeNowBt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLowBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the view gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLowBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's top view rather than the parent,
    // which is what bind expects; attaching happens afterwards, only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_low_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLowBalanceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor, leaving id at the
    // failing lookup's value. For example, if img_view is absent, bottom_sheet and close_dialog
    // resolve, the third check breaks, and the message names img_view.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.low_balance_tv;
      AppCompatTextView lowBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceTv == null) {
        break missingId;
      }

      id = R.id.recharge_now_bt;
      AppCompatButton rechargeNowBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNowBt == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new FragmentLowBalanceDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          closeDialog, imgView, lowBalanceTv, rechargeNowBt);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
