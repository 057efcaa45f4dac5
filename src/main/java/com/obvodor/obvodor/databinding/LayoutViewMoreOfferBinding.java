/*
 * Binds the views of the layout_view_more_offer layout to typed final fields: a card, a text and a
 * chip. Both inflate methods inflate the layout and forward the root to bind. bind finds the three
 * children by id in order, then casts the root to ConstraintLayout and builds the binding. The
 * first child that cannot be found ends the lookups and is named in a thrown exception.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.obvodor.obvodor.R;

public final class LayoutViewMoreOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView moreOffersTv;

  @NonNull
  public final Chip viewMoreOfferChip;

  private LayoutViewMoreOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView moreOffersTv,
      @NonNull Chip viewMoreOfferChip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.moreOffersTv = moreOffersTv;
    this.viewMoreOfferChip = viewMoreOfferChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutViewMoreOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMoreOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, since attachToRoot is passed as false; parent is used
    // only for layout params. Attaching happens through addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_more_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMoreOfferBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // With cardView and more_offers_tv both missing, only cardView is reported, because lookups
    // stop at the first null.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.more_offers_tv;
      AppCompatTextView moreOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (moreOffersTv == null) {
        break missingId;
      }

      id = R.id.view_more_offer_chip;
      Chip viewMoreOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOfferChip == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child has been found.
      return new LayoutViewMoreOfferBinding((ConstraintLayout) rootView, cardView, moreOffersTv,
          viewMoreOfferChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If view_more_offer_chip is absent, the message ends with a resource name ending in
    // id/view_more_offer_chip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
