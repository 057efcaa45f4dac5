/*
 * Wraps the layout_subscribers_offer_info layout, whose ConstraintLayout root holds an offer text
 * view and a subscribe button. inflate creates the view tree and hands it to bind. bind finds both
 * children by id and throws, naming the first one that is absent; otherwise it returns an object
 * that exposes them as fields.
 */
package com.obvodor.subsciption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.subsciption.R;

public final class LayoutSubscribersOfferInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView offerInfoTv;

  @NonNull
  public final AppCompatButton subscribeBt;

  private LayoutSubscribersOfferInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView offerInfoTv, @NonNull AppCompatButton subscribeBt) {
    this.rootView = rootView;
    this.offerInfoTv = offerInfoTv;
    this.subscribeBt = subscribeBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribersOfferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribersOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent, and the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_subscribers_offer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribersOfferInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The text view is looked up before the button, so when both are missing the error names
      // offer_info_tv.
      id = R.id.offer_info_tv;
      AppCompatTextView offerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoTv == null) {
        break missingId;
      }

      id = R.id.subscribe_bt;
      AppCompatButton subscribeBt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBt == null) {
        break missingId;
      }

      return new LayoutSubscribersOfferInfoBinding((ConstraintLayout) rootView, offerInfoTv,
          subscribeBt);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
