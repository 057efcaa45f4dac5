/*
 * Holds typed references to the four views of a wait-list recharge prompt under a ConstraintLayout
 * root: three text views and a button. The references are made either by inflating the layout or
 * by finding the views in an existing view tree. Both inflate methods end in bind, which throws an
 * exception naming the first required view it cannot find.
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

public final class LayoutRechargeNowToAddInWaitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView39;

  @NonNull
  public final AppCompatTextView currentBalanceTv;

  @NonNull
  public final AppCompatTextView minimumBalToAddInWaitListTv;

  @NonNull
  public final MaterialButton rechargeBt;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutRechargeNowToAddInWaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView39, @NonNull AppCompatTextView currentBalanceTv,
      @NonNull AppCompatTextView minimumBalToAddInWaitListTv,
      @NonNull MaterialButton rechargeBt) {
    this.rootView = rootView;
    this.appCompatTextView39 = appCompatTextView39;
    this.currentBalanceTv = currentBalanceTv;
    this.minimumBalToAddInWaitListTv = minimumBalToAddInWaitListTv;
    this.rechargeBt = rechargeBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeNowToAddInWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeNowToAddInWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent, when given, only supplies layout
    // parameters, then adds the view on its own; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_recharge_now_to_add_in_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeNowToAddInWaitListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found. The root must be a ConstraintLayout, or the cast
    // below fails.
    missingId: {
      id = R.id.appCompatTextView39;
      AppCompatTextView appCompatTextView39 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView39 == null) {
        break missingId;
      }

      id = R.id.current_balance_tv;
      AppCompatTextView currentBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv == null) {
        break missingId;
      }

      id = R.id.minimum_bal_to_add_in_wait_list_tv;
      AppCompatTextView minimumBalToAddInWaitListTv = ViewBindings.findChildViewById(rootView, id);
      if (minimumBalToAddInWaitListTv == null) {
        break missingId;
      }

      id = R.id.recharge_bt;
      MaterialButton rechargeBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBt == null) {
        break missingId;
      }

      return new LayoutRechargeNowToAddInWaitListBinding((ConstraintLayout) rootView,
          appCompatTextView39, currentBalanceTv, minimumBalToAddInWaitListTv, rechargeBt);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
