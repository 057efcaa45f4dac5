/*
 * Binds the views of the layout_voice_call_event layout to typed final fields: a message text, a
 * status image and a timestamp text. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up the three children by id, stops at the first one it cannot find, and
 * otherwise casts the root to ConstraintLayout and constructs the binding. Because of this, every
 * binding that is returned has non-null fields.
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

import com.obvodor.obvodor.R;

public final class LayoutVoiceCallEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final AppCompatTextView timestamp;

  private LayoutVoiceCallEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatImageView messageStatus,
      @NonNull AppCompatTextView timestamp) {
    this.rootView = rootView;
    this.message = message;
    this.messageStatus = messageStatus;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view received by bind.
    return rootView;
  }

  @NonNull
  public static LayoutVoiceCallEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceCallEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params and addView below
    // attaches the root when asked. A null parent combined with attachToParent true fails with a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_voice_call_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceCallEventBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The order message, message_status, timestamp decides which id is reported when more than one
    // is absent.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_status;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutVoiceCallEventBinding((ConstraintLayout) rootView, message, messageStatus,
          timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If timestamp is missing, the message carries a resource name ending in id/timestamp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
