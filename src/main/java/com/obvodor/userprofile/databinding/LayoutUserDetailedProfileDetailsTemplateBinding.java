/*
 * Binds the inflated profile details template to typed references for its eleven child views and
 * its ConstraintLayout root. Callers either use one of the two inflate overloads, which pass the
 * new view to bind, or call bind directly on a view that is already inflated. bind looks up each
 * child by resource ID in a fixed order. It fails fast with a NullPointerException naming the
 * first ID it cannot find, so an instance is built only when every field has a view.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutUserDetailedProfileDetailsTemplateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonEditCardDetails;

  @NonNull
  public final ConstraintLayout constrainlayoutInCardviewProfile;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final FrameLayout detailsFrameLayout;

  @NonNull
  public final AppCompatTextView detailsTitle;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final AppCompatImageView iconCardImageview;

  @NonNull
  public final AppCompatTextView offerEndsInTv;

  @NonNull
  public final ConstraintLayout offerTextAndTimerLl;

  @NonNull
  public final AppCompatTextView offerTimerTv;

  @NonNull
  public final AppCompatTextView viewMoreButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * views it is handed.
   */
  private LayoutUserDetailedProfileDetailsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonEditCardDetails,
      @NonNull ConstraintLayout constrainlayoutInCardviewProfile,
      @NonNull CardView detailsCard, @NonNull FrameLayout detailsFrameLayout,
      @NonNull AppCompatTextView detailsTitle, @NonNull CardView iconCard,
      @NonNull AppCompatImageView iconCardImageview, @NonNull AppCompatTextView offerEndsInTv,
      @NonNull ConstraintLayout offerTextAndTimerLl, @NonNull AppCompatTextView offerTimerTv,
      @NonNull AppCompatTextView viewMoreButton) {
    this.rootView = rootView;
    this.buttonEditCardDetails = buttonEditCardDetails;
    this.constrainlayoutInCardviewProfile = constrainlayoutInCardviewProfile;
    this.detailsCard = detailsCard;
    this.detailsFrameLayout = detailsFrameLayout;
    this.detailsTitle = detailsTitle;
    this.iconCard = iconCard;
    this.iconCardImageview = iconCardImageview;
    this.offerEndsInTv = offerEndsInTv;
    this.offerTextAndTimerLl = offerTextAndTimerLl;
    this.offerTimerTv = offerTimerTv;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor sized with a parent's layout
   * params.
   */
  @NonNull
  public static LayoutUserDetailedProfileDetailsTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailedProfileDetailsTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root is the layout's own
    // top view and never the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.layout_user_detailed_profile_details_template, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and lookups are made from root itself, so the result is the
    // same whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetailedProfileDetailsTemplateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; only a full pass of all eleven lookups reaches the constructor.
    missingId: {
      id = R.id.button_editCardDetails;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches; that null is the only failure checked here.
      AppCompatButton buttonEditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCardDetails == null) {
        break missingId;
      }

      id = R.id.constrainlayout_in_cardview_profile;
      ConstraintLayout constrainlayoutInCardviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (constrainlayoutInCardviewProfile == null) {
        break missingId;
      }

      id = R.id.details_card;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.details_frame_layout;
      FrameLayout detailsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrameLayout == null) {
        break missingId;
      }

      id = R.id.details_title;
      AppCompatTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.icon_card;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_card_imageview;
      AppCompatImageView iconCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconCardImageview == null) {
        break missingId;
      }

      id = R.id.offer_ends_in_tv;
      AppCompatTextView offerEndsInTv = ViewBindings.findChildViewById(rootView, id);
      if (offerEndsInTv == null) {
        break missingId;
      }

      id = R.id.offer_text_and_timer_ll;
      ConstraintLayout offerTextAndTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerTextAndTimerLl == null) {
        break missingId;
      }

      id = R.id.offer_timer_tv;
      AppCompatTextView offerTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTimerTv == null) {
        break missingId;
      }

      id = R.id.view_more_button;
      AppCompatTextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutUserDetailedProfileDetailsTemplateBinding((ConstraintLayout) rootView,
          buttonEditCardDetails, constrainlayoutInCardviewProfile, detailsCard, detailsFrameLayout,
          detailsTitle, iconCard, iconCardImageview, offerEndsInTv, offerTextAndTimerLl,
          offerTimerTv, viewMoreButton);
    }
    // Turns the numeric ID into its full resource name, in the package:type/name form, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
