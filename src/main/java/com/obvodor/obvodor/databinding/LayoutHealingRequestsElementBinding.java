/*
 * Binds the views of one healing-request card so callers can reach each child without repeated
 * lookups. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and then pass the new root to bind. bind finds every required child by id in a fixed
 * order and stops at the first one that is missing, throwing with that id's resource name. The
 * root must be a MaterialCardView, and it is exposed both by getRoot and as chatRequestCardView.
 * The divider child is wrapped in its own ViewFeedElementDividerBinding, so its inner views are
 * bound as well.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.content.databinding.ViewFeedElementDividerBinding;
import com.obvodor.obvodor.R;

/**
 * Instances are created only by bind, after every lookup has succeeded, so no field is ever null
 * once a binding exists.
 */
public final class LayoutHealingRequestsElementBinding implements ViewBinding {
  /**
   * The inflated or supplied root card, returned by getRoot; it is the same object as
   * chatRequestCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView chatDurationMinutes;

  @NonNull
  public final AppCompatTextView chatDurationTitle;

  /**
   * This is the root view itself, cast in bind rather than found by id, so it does not count as a
   * child lookup.
   */
  @NonNull
  public final MaterialCardView chatRequestCardView;

  @NonNull
  public final AppCompatTextView chatRequestCurrentStatus;

  @NonNull
  public final AppCompatTextView chatTimestampTitle;

  @NonNull
  public final AppCompatTextView chatTimestampValue;

  @NonNull
  public final AppCompatTextView connectAgain;

  @NonNull
  public final AppCompatTextView healerCurrentStatus;

  @NonNull
  public final AppCompatImageView healerThumbnail;

  @NonNull
  public final AppCompatTextView healingRequestAsHealeeOrHealerTextView;

  @NonNull
  public final LinearLayoutCompat healingRequestExtraLayouts;

  @NonNull
  public final ConstraintLayout healingRequestInfoCl;

  /**
   * A nested binding over the divider child rather than a plain view, so callers reach the
   * divider's own views through it.
   */
  @NonNull
  public final ViewFeedElementDividerBinding horizontalDivider1;

  @NonNull
  public final AppCompatTextView sessionChargesAmount;

  @NonNull
  public final AppCompatTextView sessionChargesTitle;

  @NonNull
  public final ConstraintLayout sessionHealerInfo;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private so that bind is the only entry point; the argument order must match the call at the
   * end of bind.
   */
  private LayoutHealingRequestsElementBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView chatDurationMinutes, @NonNull AppCompatTextView chatDurationTitle,
      @NonNull MaterialCardView chatRequestCardView,
      @NonNull AppCompatTextView chatRequestCurrentStatus,
      @NonNull AppCompatTextView chatTimestampTitle, @NonNull AppCompatTextView chatTimestampValue,
      @NonNull AppCompatTextView connectAgain, @NonNull AppCompatTextView healerCurrentStatus,
      @NonNull AppCompatImageView healerThumbnail,
      @NonNull AppCompatTextView healingRequestAsHealeeOrHealerTextView,
      @NonNull LinearLayoutCompat healingRequestExtraLayouts,
      @NonNull ConstraintLayout healingRequestInfoCl,
      @NonNull ViewFeedElementDividerBinding horizontalDivider1,
      @NonNull AppCompatTextView sessionChargesAmount,
      @NonNull AppCompatTextView sessionChargesTitle,
      @NonNull ConstraintLayout sessionHealerInfo,
      @NonNull AppCompatImageView userChatStatusBadge, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.chatDurationMinutes = chatDurationMinutes;
    this.chatDurationTitle = chatDurationTitle;
    this.chatRequestCardView = chatRequestCardView;
    this.chatRequestCurrentStatus = chatRequestCurrentStatus;
    this.chatTimestampTitle = chatTimestampTitle;
    this.chatTimestampValue = chatTimestampValue;
    this.connectAgain = connectAgain;
    this.healerCurrentStatus = healerCurrentStatus;
    this.healerThumbnail = healerThumbnail;
    this.healingRequestAsHealeeOrHealerTextView = healingRequestAsHealeeOrHealerTextView;
    this.healingRequestExtraLayouts = healingRequestExtraLayouts;
    this.healingRequestInfoCl = healingRequestInfoCl;
    this.horizontalDivider1 = horizontalDivider1;
    this.sessionChargesAmount = sessionChargesAmount;
    this.sessionChargesTitle = sessionChargesTitle;
    this.sessionHealerInfo = sessionHealerInfo;
    this.userChatStatusBadge = userChatStatusBadge;
    this.userName = userName;
  }

  /**
   * Returns the root with its concrete card type, so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have nothing to size against and are dropped
   * by LayoutInflater; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutHealingRequestsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealingRequestsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than the parent, which
    // bind needs; passing the parent still lets LayoutInflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_healing_requests_element, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException that names the first missing child, and a ClassCastException if
   * the root is not a MaterialCardView.
   */
  @NonNull
  public static LayoutHealingRequestsElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it names the view that failed; for
      // example, a missing user_name leaves R.id.user_name in id.
      id = R.id.chat_duration_minutes;
      AppCompatTextView chatDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (chatDurationMinutes == null) {
        break missingId;
      }

      id = R.id.chat_duration_title;
      AppCompatTextView chatDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatDurationTitle == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root of the wrong type fails with a
      // ClassCastException before the later children are checked.
      MaterialCardView chatRequestCardView = (MaterialCardView) rootView;

      id = R.id.chat_request_current_status;
      AppCompatTextView chatRequestCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatRequestCurrentStatus == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_title;
      AppCompatTextView chatTimestampTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTimestampTitle == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_value;
      AppCompatTextView chatTimestampValue = ViewBindings.findChildViewById(rootView, id);
      if (chatTimestampValue == null) {
        break missingId;
      }

      id = R.id.connect_again;
      AppCompatTextView connectAgain = ViewBindings.findChildViewById(rootView, id);
      if (connectAgain == null) {
        break missingId;
      }

      id = R.id.healer_current_status;
      AppCompatTextView healerCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (healerCurrentStatus == null) {
        break missingId;
      }

      id = R.id.healer_thumbnail;
      AppCompatImageView healerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (healerThumbnail == null) {
        break missingId;
      }

      id = R.id.healing_request_as_healee_or_healer_text_view;
      AppCompatTextView healingRequestAsHealeeOrHealerTextView = ViewBindings.findChildViewById(rootView, id);
      if (healingRequestAsHealeeOrHealerTextView == null) {
        break missingId;
      }

      id = R.id.healing_request_extra_layouts;
      LinearLayoutCompat healingRequestExtraLayouts = ViewBindings.findChildViewById(rootView, id);
      if (healingRequestExtraLayouts == null) {
        break missingId;
      }

      id = R.id.healing_request_info_cl;
      ConstraintLayout healingRequestInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (healingRequestInfoCl == null) {
        break missingId;
      }

      id = R.id.horizontal_divider1;
      // Found as a plain View because its binding, not the view, is kept; the nested bind below
      // can throw its own missing-view error for the divider's children.
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
      ViewFeedElementDividerBinding binding_horizontalDivider1 = ViewFeedElementDividerBinding.bind(horizontalDivider1);

      id = R.id.session_charges_amount;
      AppCompatTextView sessionChargesAmount = ViewBindings.findChildViewById(rootView, id);
      if (sessionChargesAmount == null) {
        break missingId;
      }

      id = R.id.session_charges_title;
      AppCompatTextView sessionChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionChargesTitle == null) {
        break missingId;
      }

      id = R.id.session_healer_info;
      ConstraintLayout sessionHealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionHealerInfo == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view; the root is cast again for the
      // first argument.
      return new LayoutHealingRequestsElementBinding((MaterialCardView) rootView, chatDurationMinutes,
          chatDurationTitle, chatRequestCardView, chatRequestCurrentStatus, chatTimestampTitle,
          chatTimestampValue, connectAgain, healerCurrentStatus, healerThumbnail,
          healingRequestAsHealeeOrHealerTextView, healingRequestExtraLayouts, healingRequestInfoCl,
          binding_horizontalDivider1, sessionChargesAmount, sessionChargesTitle, sessionHealerInfo,
          userChatStatusBadge, userName);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, such as
    // com.obvodor.obvodor:id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing required view fails at bind time rather
    // than at a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
