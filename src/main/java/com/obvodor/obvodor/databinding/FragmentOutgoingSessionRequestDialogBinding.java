/*
 * Holds typed references to the views of the fragment_outgoing_session_request_dialog layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, and bind can also be
 * handed a root that was inflated elsewhere. bind looks up seven child views by ID in a fixed
 * order and builds an instance only when every one of them is found; otherwise it throws. Every
 * field is final and set once in the private constructor, so a binding never changes after bind
 * returns.
 */
package com.obvodor.obvodor.databinding;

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
import com.obvodor.obvodor.R;

public final class FragmentOutgoingSessionRequestDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It is the same object that was passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatWaitingReason;

  @NonNull
  public final AppCompatTextView countDown;

  @NonNull
  public final MaterialCardView minimizedCardView;

  @NonNull
  public final AppCompatTextView otherUserNameWaiting;

  @NonNull
  public final AppCompatImageView otherUserProfilePicture;

  @NonNull
  public final AppCompatTextView sessionStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerLl;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found and checked for null.
   */
  private FragmentOutgoingSessionRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatWaitingReason, @NonNull AppCompatTextView countDown,
      @NonNull MaterialCardView minimizedCardView, @NonNull AppCompatTextView otherUserNameWaiting,
      @NonNull AppCompatImageView otherUserProfilePicture, @NonNull AppCompatTextView sessionStatus,
      @NonNull ShimmerFrameLayout shimmerLl) {
    this.rootView = rootView;
    this.chatWaitingReason = chatWaitingReason;
    this.countDown = countDown;
    this.minimizedCardView = minimizedCardView;
    this.otherUserNameWaiting = otherUserNameWaiting;
    this.otherUserProfilePicture = otherUserProfilePicture;
    this.sessionStatus = sessionStatus;
    this.shimmerLl = shimmerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutgoingSessionRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutgoingSessionRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout parameters from it,
    // but attaching is always left to the next step. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_outgoing_session_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutgoingSessionRequestDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of their IDs, and that order decides which ID is
      // reported when several are missing.
      id = R.id.chat_waiting_reason;
      AppCompatTextView chatWaitingReason = ViewBindings.findChildViewById(rootView, id);
      if (chatWaitingReason == null) {
        break missingId;
      }

      id = R.id.count_down;
      AppCompatTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.minimized_card_view;
      MaterialCardView minimizedCardView = ViewBindings.findChildViewById(rootView, id);
      if (minimizedCardView == null) {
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

      id = R.id.session_status;
      AppCompatTextView sessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (sessionStatus == null) {
        break missingId;
      }

      id = R.id.shimmer_ll;
      ShimmerFrameLayout shimmerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLl == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type ends in
      // ClassCastException rather than in the missing-view error.
      return new FragmentOutgoingSessionRequestDialogBinding((ConstraintLayout) rootView,
          chatWaitingReason, countDown, minimizedCardView, otherUserNameWaiting,
          otherUserProfilePicture, sessionStatus, shimmerLl);
    }
    // Example: if count_down is absent but chat_waiting_reason exists, the block exits with id
    // equal to R.id.count_down. The message then ends with its full resource name in
    // package:id/count_down form, and views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
