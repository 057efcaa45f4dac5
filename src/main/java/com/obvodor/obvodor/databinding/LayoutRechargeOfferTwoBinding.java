/*
 * Holds typed references to the views of a card-shaped layout with two buttons, three text views,
 * an edit text and a progress bar. Both inflate methods build the view tree and end in bind, which
 * must find every child by ID before the holder is built; the first absent child aborts with a
 * NullPointerException that names it. The root is kept in a private field and returned by getRoot,
 * and offersCardView refers to that same root object.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutRechargeOfferTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton applyOfferChipBt;

  @NonNull
  public final AppCompatTextView gameString;

  @NonNull
  public final AppCompatEditText gameStringEt;

  @NonNull
  public final AppCompatButton offerCountBt;

  @NonNull
  public final AppCompatTextView offerSubtitleTv;

  @NonNull
  public final AppCompatTextView offerTitleTv;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object
   * getRoot returns, not a nested card.
   */
  @NonNull
  public final MaterialCardView offersCardView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutRechargeOfferTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton applyOfferChipBt, @NonNull AppCompatTextView gameString,
      @NonNull AppCompatEditText gameStringEt, @NonNull AppCompatButton offerCountBt,
      @NonNull AppCompatTextView offerSubtitleTv, @NonNull AppCompatTextView offerTitleTv,
      @NonNull MaterialCardView offersCardView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.applyOfferChipBt = applyOfferChipBt;
    this.gameString = gameString;
    this.gameStringEt = gameStringEt;
    this.offerCountBt = offerCountBt;
    this.offerSubtitleTv = offerSubtitleTv;
    this.offerTitleTv = offerTitleTv;
    this.offersCardView = offersCardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeOfferTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes get no container to produce layout
    // params, and the view is left detached; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeOfferTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so bind
    // receives this layout's root and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_recharge_offer_two, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeOfferTwoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so after a break it holds
    // the first ID not found. For example, if only offer_title_tv is absent, the first five checks
    // pass and the message ends in id/offer_title_tv.
    missingId: {
      id = R.id.apply_offer_chip_bt;
      AppCompatButton applyOfferChipBt = ViewBindings.findChildViewById(rootView, id);
      if (applyOfferChipBt == null) {
        break missingId;
      }

      id = R.id.game_string;
      AppCompatTextView gameString = ViewBindings.findChildViewById(rootView, id);
      if (gameString == null) {
        break missingId;
      }

      id = R.id.game_string_et;
      AppCompatEditText gameStringEt = ViewBindings.findChildViewById(rootView, id);
      if (gameStringEt == null) {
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

      // The root is cast only after six lookups succeed, so a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView offersCardView = (MaterialCardView) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutRechargeOfferTwoBinding((MaterialCardView) rootView, applyOfferChipBt,
          gameString, gameStringEt, offerCountBt, offerSubtitleTv, offerTitleTv, offersCardView,
          progressBar);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name. This line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
