/*
 * Holds typed references to the views of the fragment_recharge_offers layout. Its ScrollView root
 * contains a coupon entry field, the field's message text, an apply button and its layout, an
 * offers grid, an app bar and a loading bar. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or calls bind directly on a view
 * it has already inflated. bind finds all seven children by ID and builds the object only when
 * every one is present, so each public field is non-null afterward.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentRechargeOffersBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton applyCouponBtn;

  @NonNull
  public final ConstraintLayout applyCouponLayout;

  @NonNull
  public final AppCompatEditText couponCodeEditText;

  @NonNull
  public final AppCompatTextView couponCodeEditTextMsg;

  @NonNull
  public final GridLayout couponOffersGrid;

  @NonNull
  public final AppBarLayout offersAppBarLayout;

  @NonNull
  public final ContentLoadingProgressBar offersFragmentLoading;

  /**
   * Private so that instances come only from bind, after it has checked every view.
   */
  private FragmentRechargeOffersBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton applyCouponBtn, @NonNull ConstraintLayout applyCouponLayout,
      @NonNull AppCompatEditText couponCodeEditText,
      @NonNull AppCompatTextView couponCodeEditTextMsg, @NonNull GridLayout couponOffersGrid,
      @NonNull AppBarLayout offersAppBarLayout,
      @NonNull ContentLoadingProgressBar offersFragmentLoading) {
    this.rootView = rootView;
    this.applyCouponBtn = applyCouponBtn;
    this.applyCouponLayout = applyCouponLayout;
    this.couponCodeEditText = couponCodeEditText;
    this.couponCodeEditTextMsg = couponCodeEditTextMsg;
    this.couponOffersGrid = couponOffersGrid;
    this.offersAppBarLayout = offersAppBarLayout;
    this.offersFragmentLoading = offersFragmentLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a parent: no parent layout params are applied, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred with false and done by hand below. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recharge_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeOffersBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out to the error below.
    int id;
    // Labeled block: a break skips the return and lands at the error. Each lookup sets id first,
    // so at that point id holds the ID that failed.
    missingId: {
      id = R.id.apply_coupon_btn;
      AppCompatButton applyCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponBtn == null) {
        break missingId;
      }

      id = R.id.apply_coupon_layout;
      ConstraintLayout applyCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_code_edit_text;
      AppCompatEditText couponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditText == null) {
        break missingId;
      }

      id = R.id.coupon_code_edit_text_msg;
      AppCompatTextView couponCodeEditTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditTextMsg == null) {
        break missingId;
      }

      id = R.id.coupon_offers_grid;
      GridLayout couponOffersGrid = ViewBindings.findChildViewById(rootView, id);
      if (couponOffersGrid == null) {
        break missingId;
      }

      id = R.id.offers_appBarLayout;
      AppBarLayout offersAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersAppBarLayout == null) {
        break missingId;
      }

      id = R.id.offers_fragment_loading;
      ContentLoadingProgressBar offersFragmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (offersFragmentLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; binding a view of any other type
      // throws ClassCastException here.
      return new FragmentRechargeOffersBinding((ScrollView) rootView, applyCouponBtn,
          applyCouponLayout, couponCodeEditText, couponCodeEditTextMsg, couponOffersGrid,
          offersAppBarLayout, offersFragmentLoading);
    }
    // Turns the numeric ID into its resource name for the message, so a missing offers grid is
    // reported in package:id/coupon_offers_grid form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
