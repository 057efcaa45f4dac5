/*
 * Holds typed references to a waiting screen: a full-screen ConstraintLayout root with the other
 * user's name and picture, status and please-wait texts, a shimmer container, and a minimized card
 * with a countdown text. inflate inflates the layout and hands it to bind, and bind can also wrap
 * a view that is already inflated. bind resolves seven children by id and either returns a full
 * holder or throws with the first missing id.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.obvodor.healing.R;

public final class LayoutSessionWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callWaitingStatus;

  @NonNull
  public final ConstraintLayout fullScreenRequestLayout;

  @NonNull
  public final MaterialCardView minimizedCardView;

  @NonNull
  public final AppCompatTextView minimizedCountDown;

  @NonNull
  public final AppCompatTextView otherUserNameWaiting;

  @NonNull
  public final AppCompatImageView otherUserProfilePicture;

  @NonNull
  public final AppCompatTextView pleaseWaitText;

  @NonNull
  public final ShimmerFrameLayout shimmerLl;

  private LayoutSessionWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callWaitingStatus,
      @NonNull ConstraintLayout fullScreenRequestLayout, @NonNull MaterialCardView minimizedCardView,
      @NonNull AppCompatTextView minimizedCountDown,
      @NonNull AppCompatTextView otherUserNameWaiting,
      @NonNull AppCompatImageView otherUserProfilePicture,
      @NonNull AppCompatTextView pleaseWaitText, @NonNull ShimmerFrameLayout shimmerLl) {
    this.rootView = rootView;
    this.callWaitingStatus = callWaitingStatus;
    this.fullScreenRequestLayout = fullScreenRequestLayout;
    this.minimizedCardView = minimizedCardView;
    this.minimizedCountDown = minimizedCountDown;
    this.otherUserNameWaiting = otherUserNameWaiting;
    this.otherUserProfilePicture = otherUserProfilePicture;
    this.pleaseWaitText = pleaseWaitText;
    this.shimmerLl = shimmerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.layout_session_waiting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionWaitingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // First in the lookup order, so a missing status text is reported before any other missing
      // view.
      id = R.id.call_waiting_status;
      AppCompatTextView callWaitingStatus = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingStatus == null) {
        break missingId;
      }

      // The root stands in for this field through a cast, so it is never searched for; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout fullScreenRequestLayout = (ConstraintLayout) rootView;

      id = R.id.minimized_card_view;
      MaterialCardView minimizedCardView = ViewBindings.findChildViewById(rootView, id);
      if (minimizedCardView == null) {
        break missingId;
      }

      id = R.id.minimized_count_down;
      AppCompatTextView minimizedCountDown = ViewBindings.findChildViewById(rootView, id);
      if (minimizedCountDown == null) {
        break missingId;
      }

      id = R.id.otherUserName_waiting;
      AppCompatTextView otherUserNameWaiting = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNameWaiting == null) {
        break missingId;
      }

      id = R.id.other_user_profile_picture;
      AppCompatImageView otherUserProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (otherUserProfilePicture == null) {
        break missingId;
      }

      id = R.id.please_wait_text;
      AppCompatTextView pleaseWaitText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitText == null) {
        break missingId;
      }

      id = R.id.shimmer_ll;
      // Typed to the shimmer container class; a view with this id of another type fails the
      // generic assignment with ClassCastException.
      ShimmerFrameLayout shimmerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLl == null) {
        break missingId;
      }

      // rootView is passed as both the private root and fullScreenRequestLayout, so the two fields
      // always refer to the same view.
      return new LayoutSessionWaitingBinding((ConstraintLayout) rootView, callWaitingStatus,
          fullScreenRequestLayout, minimizedCardView, minimizedCountDown, otherUserNameWaiting,
          otherUserProfilePicture, pleaseWaitText, shimmerLl);
    }
    // Resolves the failing id to its package:type/name string for the message, e.g. a missing card
    // gives id/minimized_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
