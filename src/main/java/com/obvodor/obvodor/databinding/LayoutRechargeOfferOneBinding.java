/*
 * Holds typed references to the views of a recharge offer card with a MaterialCardView root: two
 * buttons, a lock image, title, subtitle and discount text, and a seek bar with two progress
 * labels. Either inflate method inflates the card layout and hands its root to bind. bind looks up
 * nine views by ID and fails on the first one missing. The card view itself is exposed twice, as
 * the root and as offersCardView.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutRechargeOfferOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton applyOfferChipBt;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatButton offerCountBt;

  @NonNull
  public final AppCompatTextView offerSubtitleTv;

  @NonNull
  public final AppCompatTextView offerTitleTv;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final MaterialCardView offersCardView;

  @NonNull
  public final AppCompatTextView referralDiscountPercent;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView textviewProgress1;

  @NonNull
  public final AppCompatTextView textviewProgress2;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutRechargeOfferOneBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton applyOfferChipBt, @NonNull AppCompatImageView lockImage,
      @NonNull AppCompatButton offerCountBt, @NonNull AppCompatTextView offerSubtitleTv,
      @NonNull AppCompatTextView offerTitleTv, @NonNull MaterialCardView offersCardView,
      @NonNull AppCompatTextView referralDiscountPercent, @NonNull AppCompatSeekBar seekbar,
      @NonNull AppCompatTextView textviewProgress1, @NonNull AppCompatTextView textviewProgress2) {
    this.rootView = rootView;
    this.applyOfferChipBt = applyOfferChipBt;
    this.lockImage = lockImage;
    this.offerCountBt = offerCountBt;
    this.offerSubtitleTv = offerSubtitleTv;
    this.offerTitleTv = offerTitleTv;
    this.offersCardView = offersCardView;
    this.referralDiscountPercent = referralDiscountPercent;
    this.seekbar = seekbar;
    this.textviewProgress1 = textviewProgress1;
    this.textviewProgress2 = textviewProgress2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeOfferOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeOfferOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent, when given, only shapes layout parameters; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recharge_offer_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeOfferOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id still holding that view's ID
    // for the error message; the five views after a miss are never searched.
    missingId: {
      id = R.id.apply_offer_chip_bt;
      AppCompatButton applyOfferChipBt = ViewBindings.findChildViewById(rootView, id);
      if (applyOfferChipBt == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.offer_count_bt;
      AppCompatButton offerCountBt = ViewBindings.findChildViewById(rootView, id);
      if (offerCountBt == null) {
        break missingId;
      }

      id = R.id.offer_subtitle_tv;
      AppCompatTextView offerSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtitleTv == null) {
        break missingId;
      }

      id = R.id.offer_title_tv;
      AppCompatTextView offerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleTv == null) {
        break missingId;
      }

      // The root becomes offersCardView without a lookup, so a root that is not a MaterialCardView
      // throws ClassCastException here, before the remaining four lookups run.
      MaterialCardView offersCardView = (MaterialCardView) rootView;

      id = R.id.referral_discount_percent;
      AppCompatTextView referralDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (referralDiscountPercent == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textview_progress1;
      AppCompatTextView textviewProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgress1 == null) {
        break missingId;
      }

      id = R.id.textview_progress2;
      AppCompatTextView textviewProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgress2 == null) {
        break missingId;
      }

      // The same root object fills both rootView and offersCardView.
      return new LayoutRechargeOfferOneBinding((MaterialCardView) rootView, applyOfferChipBt,
          lockImage, offerCountBt, offerSubtitleTv, offerTitleTv, offersCardView,
          referralDiscountPercent, seekbar, textviewProgress1, textviewProgress2);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
