/*
 * Binds the incoming-request layout: accept and reject buttons, a Lottie animation, six
 * Guidelines, an icon, two text views, and the ConstraintLayout root exposed again as
 * incomingRequestMainLayout. The inflate overloads create the view tree and hand it to bind. bind
 * resolves twelve children by id in a fixed order and builds the binding only when every one is
 * present. The constructor takes fourteen arguments by position, so adding or moving a view means
 * changing the field, the constructor parameter and the call in bind together; otherwise
 * references land in the wrong fields.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvodor.healing.R;

public final class LayoutIncomingRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final LottieAnimationView animationIncoming;

  /**
   * The six Guidelines are required like every other child. A layout lacking any of guideline_1
   * through guideline_6 fails in bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView healingSessionTypeIcon;

  @NonNull
  public final AppCompatTextView inReceiveChatRequestSubtitle;

  @NonNull
  public final AppCompatTextView inReceiveChatRequestText;

  /**
   * Same object as rootView, taken from the root cast in bind instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout incomingRequestMainLayout;

  @NonNull
  public final AppCompatButton rejectButton;

  /**
   * Arguments are positional, and several share a type: six Guidelines, two AppCompatTextViews and
   * two AppCompatButtons. A swapped pair would still compile, so this order must match the final
   * call in bind.
   */
  private LayoutIncomingRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull LottieAnimationView animationIncoming,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull AppCompatImageView healingSessionTypeIcon,
      @NonNull AppCompatTextView inReceiveChatRequestSubtitle,
      @NonNull AppCompatTextView inReceiveChatRequestText,
      @NonNull ConstraintLayout incomingRequestMainLayout, @NonNull AppCompatButton rejectButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.animationIncoming = animationIncoming;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.healingSessionTypeIcon = healingSessionTypeIcon;
    this.inReceiveChatRequestSubtitle = inReceiveChatRequestSubtitle;
    this.inReceiveChatRequestText = inReceiveChatRequestText;
    this.incomingRequestMainLayout = incomingRequestMainLayout;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to addView, so the value bound is the inflated root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_incoming_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomingRequestBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id for the error.
    int id;
    // Lookups follow field order, and the first failure leaves the block. For example, if
    // guideline_3 were missing, guideline_1 and guideline_2 would succeed, id would still hold
    // guideline_3 when the block exits, and the message would name it. The remaining nine lookups
    // would never run.
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.animation_incoming;
      LottieAnimationView animationIncoming = ViewBindings.findChildViewById(rootView, id);
      if (animationIncoming == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.healing_session_type_icon;
      AppCompatImageView healingSessionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (healingSessionTypeIcon == null) {
        break missingId;
      }

      id = R.id.in_receive_chat_request_subtitle;
      AppCompatTextView inReceiveChatRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inReceiveChatRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.in_receive_chat_request_text;
      AppCompatTextView inReceiveChatRequestText = ViewBindings.findChildViewById(rootView, id);
      if (inReceiveChatRequestText == null) {
        break missingId;
      }

      // This sits between lookups but does no lookup: it reuses the root, so id keeps its previous
      // value and no break can happen here. A root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout incomingRequestMainLayout = (ConstraintLayout) rootView;

      id = R.id.reject_button;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The first argument and
      // incomingRequestMainLayout are the same object.
      return new LayoutIncomingRequestBinding((ConstraintLayout) rootView, acceptButton,
          animationIncoming, guideline1, guideline2, guideline3, guideline4, guideline5, guideline6,
          healingSessionTypeIcon, inReceiveChatRequestSubtitle, inReceiveChatRequestText,
          incomingRequestMainLayout, rejectButton);
    }
    // getResourceName turns the int id into its package:type/name text, so the error names the
    // layout entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
