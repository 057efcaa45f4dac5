/*
 * Binds the message-typing bar of the healing-session screen: a root constraint layout, an input
 * wrapper, an edit text and a send icon. Inflation goes through the inflate overloads into bind.
 * Unlike the other bindings, the chatBottomBar field is the root view itself, obtained by a cast
 * rather than a lookup, so only three views are searched for.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutTypeMessageHealingSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatBottomBar;

  @NonNull
  public final LinearLayoutCompat chatMessageInputLayout;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatEditText typeMessageEditText;

  private LayoutTypeMessageHealingSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBottomBar,
      @NonNull LinearLayoutCompat chatMessageInputLayout,
      @NonNull AppCompatImageView sendMessageButton,
      @NonNull AppCompatEditText typeMessageEditText) {
    this.rootView = rootView;
    this.chatBottomBar = chatBottomBar;
    this.chatMessageInputLayout = chatMessageInputLayout;
    this.sendMessageButton = sendMessageButton;
    this.typeMessageEditText = typeMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeMessageHealingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeMessageHealingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view is returned rather than the parent. A non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_type_message_healing_session, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeMessageHealingSessionBinding bind(@NonNull View rootView) {
    // The root layout itself is the chat bottom bar.
    ConstraintLayout chatBottomBar = (ConstraintLayout) rootView;

    // Set before each of the three lookups, so a break leaves the failing id here. For example, if
    // send_message_button is missing, the input layout is found first and the error names
    // send_message_button.
    int id;
    missingId: {
      id = R.id.chat_message_input_layout;
      // findChildViewById skips the root itself, which is why chatBottomBar is taken from the cast
      // above instead of being looked up here.
      LinearLayoutCompat chatMessageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.type_message_edit_text;
      AppCompatEditText typeMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageEditText == null) {
        break missingId;
      }

      // rootView and chatBottomBar refer to the same object, so getRoot and the chatBottomBar
      // field return that same view.
      return new LayoutTypeMessageHealingSessionBinding((ConstraintLayout) rootView, chatBottomBar,
          chatMessageInputLayout, sendMessageButton, typeMessageEditText);
    }
    // Converts the failing numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
