/*
 * Holds typed references to the six views of the healee's pre-session chat layout: two buttons,
 * two text views and two images under a LinearLayoutCompat root. A new tree comes from inflate,
 * which hands it to bind, and a tree inflated elsewhere can go to bind directly. bind checks each
 * child in declaration order and builds the object only once all six are found, so a binding never
 * holds a null view. The layout resource and the ids looked up here must stay in step with the
 * layout file, or bind fails at runtime.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.healing.R;

public final class LayoutHealeeChatPreSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelRequestButton;

  @NonNull
  public final AppCompatTextView chatSessionCountDown;

  @NonNull
  public final AppCompatImageView heartEmoji;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton minimizeRequestButton;

  @NonNull
  public final AppCompatTextView pleaseWaitText;

  private LayoutHealeeChatPreSessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelRequestButton,
      @NonNull AppCompatTextView chatSessionCountDown, @NonNull AppCompatImageView heartEmoji,
      @NonNull AppCompatImageView imageView, @NonNull MaterialButton minimizeRequestButton,
      @NonNull AppCompatTextView pleaseWaitText) {
    this.rootView = rootView;
    this.cancelRequestButton = cancelRequestButton;
    this.chatSessionCountDown = chatSessionCountDown;
    this.heartEmoji = heartEmoji;
    this.imageView = imageView;
    this.minimizeRequestButton = minimizeRequestButton;
    this.pleaseWaitText = pleaseWaitText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealeeChatPreSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealeeChatPreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params that fit that parent.
    // addView then attaches it only on request, and the inflated root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.layout_healee_chat_pre_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealeeChatPreSessionBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id for the error.
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the block. For
    // example, if heart_emoji and please_wait_text were both absent, the message would name only
    // heart_emoji, since the later lookups never run.
    missingId: {
      id = R.id.cancel_request_button;
      MaterialButton cancelRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestButton == null) {
        break missingId;
      }

      id = R.id.chat_session_count_down;
      AppCompatTextView chatSessionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (chatSessionCountDown == null) {
        break missingId;
      }

      id = R.id.heart_emoji;
      AppCompatImageView heartEmoji = ViewBindings.findChildViewById(rootView, id);
      if (heartEmoji == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.minimize_request_button;
      MaterialButton minimizeRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeRequestButton == null) {
        break missingId;
      }

      id = R.id.please_wait_text;
      AppCompatTextView pleaseWaitText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast expects a LinearLayoutCompat
      // and throws ClassCastException for any other type.
      return new LayoutHealeeChatPreSessionBinding((LinearLayoutCompat) rootView,
          cancelRequestButton, chatSessionCountDown, heartEmoji, imageView, minimizeRequestButton,
          pleaseWaitText);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
