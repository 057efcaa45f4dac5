/*
 * Turns the layout_item_message_reaction view tree into typed references to two image views: the
 * reaction and the reply button. inflate builds the tree and passes the root to bind. bind checks
 * message_reaction first and then reply_to_message_button, and throws on the first one absent. So
 * if both are missing, only message_reaction is reported.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemMessageReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageReaction;

  @NonNull
  public final AppCompatImageView replyToMessageButton;

  private LayoutItemMessageReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView messageReaction,
      @NonNull AppCompatImageView replyToMessageButton) {
    this.rootView = rootView;
    this.messageReaction = messageReaction;
    this.replyToMessageButton = replyToMessageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent and still
    // returns the root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageReactionBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the binding is built
    // only when both views exist.
    missingId: {
      id = R.id.message_reaction;
      AppCompatImageView messageReaction = ViewBindings.findChildViewById(rootView, id);
      if (messageReaction == null) {
        break missingId;
      }

      // This lookup is reached only when message_reaction was found, and id is reassigned so that
      // a failure here reports reply_to_message_button.
      id = R.id.reply_to_message_button;
      AppCompatImageView replyToMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (replyToMessageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both children were found.
      return new LayoutItemMessageReactionBinding((ConstraintLayout) rootView, messageReaction,
          replyToMessageButton);
    }
    // The full resource name, such as one ending in id/reply_to_message_button, makes the message
    // name the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
