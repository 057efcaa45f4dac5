/*
 * Binds layout_coupons_offers and exposes the coupon card, its title, subtitle and code text
 * views, an apply button and a ShimmerFrameLayout as final fields over a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves the six children in a fixed order. The
 * binding is built only when every child is found. The first missing child stops the lookup and
 * throws a NullPointerException naming its resource.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.obvodor.R;

public final class LayoutCouponsOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton couponApplyButtonChip;

  @NonNull
  public final CardView couponCardView;

  @NonNull
  public final AppCompatTextView couponCodeTv;

  /**
   * The binding only holds this shimmer container; nothing here starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout couponShimmer;

  @NonNull
  public final AppCompatTextView couponSubTitleTv;

  @NonNull
  public final AppCompatTextView couponTitleTv;

  private LayoutCouponsOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton couponApplyButtonChip, @NonNull CardView couponCardView,
      @NonNull AppCompatTextView couponCodeTv, @NonNull ShimmerFrameLayout couponShimmer,
      @NonNull AppCompatTextView couponSubTitleTv, @NonNull AppCompatTextView couponTitleTv) {
    this.rootView = rootView;
    this.couponApplyButtonChip = couponApplyButtonChip;
    this.couponCardView = couponCardView;
    this.couponCodeTv = couponCodeTv;
    this.couponShimmer = couponShimmer;
    this.couponSubTitleTv = couponSubTitleTv;
    this.couponTitleTv = couponTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params while keeping the
    // coupon root as the view handed to bind.
    View root = inflater.inflate(R.layout.layout_coupons_offers, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsOffersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The IDs mix letter cases, as in coupon_cardView and coupon_Title_tv, and must match the
      // layout exactly. Because of the lookup order, a missing apply button is reported before any
      // other missing view.
      id = R.id.coupon_apply_button_chip;
      AppCompatButton couponApplyButtonChip = ViewBindings.findChildViewById(rootView, id);
      if (couponApplyButtonChip == null) {
        break missingId;
      }

      id = R.id.coupon_cardView;
      CardView couponCardView = ViewBindings.findChildViewById(rootView, id);
      if (couponCardView == null) {
        break missingId;
      }

      id = R.id.coupon_code_tv;
      AppCompatTextView couponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTv == null) {
        break missingId;
      }

      id = R.id.coupon_shimmer;
      ShimmerFrameLayout couponShimmer = ViewBindings.findChildViewById(rootView, id);
      if (couponShimmer == null) {
        break missingId;
      }

      id = R.id.coupon_subTitle_tv;
      AppCompatTextView couponSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponSubTitleTv == null) {
        break missingId;
      }

      id = R.id.coupon_Title_tv;
      AppCompatTextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new LayoutCouponsOffersBinding((ConstraintLayout) rootView, couponApplyButtonChip,
          couponCardView, couponCodeTv, couponShimmer, couponSubTitleTv, couponTitleTv);
    }
    // If only coupon_subTitle_tv is absent, the five earlier lookups succeed and id names that
    // view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
