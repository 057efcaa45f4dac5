/*
 * Wraps a layout that is a single MaterialButton, which is both the private root returned by
 * getRoot and the public sendChatRequestButton field. bind checks for null and casts, with no
 * child lookups.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutSendRequestButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton sendChatRequestButton;

  private LayoutSendRequestButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton sendChatRequestButton) {
    this.rootView = rootView;
    this.sendChatRequestButton = sendChatRequestButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendRequestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendRequestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done explicitly, so bind gets the
    // button and not the parent.
    View root = inflater.inflate(R.layout.layout_send_request_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendRequestButtonBinding bind(@NonNull View rootView) {
    // With nothing to look up by ID, a null root is the only failure reported by name. A root of
    // another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton sendChatRequestButton = (MaterialButton) rootView;

    return new LayoutSendRequestButtonBinding((MaterialButton) rootView, sendChatRequestButton);
  }
}
