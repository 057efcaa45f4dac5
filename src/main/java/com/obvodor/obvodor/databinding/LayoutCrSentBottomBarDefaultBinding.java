/*
 * Binds layout_cr_sent_bottom_bar_default, a ConstraintLayout root with two required children: an
 * ImageView, more_options_button, and a MaterialButton, request_chat_again_button. Both inflate
 * overloads end in bind, which looks up the image first and the button second. bind throws a
 * NullPointerException naming the first child it cannot find, and builds the binding only when
 * both are present.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutCrSentBottomBarDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreOptionsButton;

  @NonNull
  public final MaterialButton requestChatAgainButton;

  private LayoutCrSentBottomBarDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreOptionsButton, @NonNull MaterialButton requestChatAgainButton) {
    this.rootView = rootView;
    this.moreOptionsButton = moreOptionsButton;
    this.requestChatAgainButton = requestChatAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrSentBottomBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrSentBottomBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root proper layout params, while the addView
    // below keeps the returned root as this bar rather than the parent.
    View root = inflater.inflate(R.layout.layout_cr_sent_bottom_bar_default, parent, false);
    // attachToParent true needs a non-null parent, because addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrSentBottomBarDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Since the image is checked first, if both children are absent the error names
      // more_options_button, not request_chat_again_button.
      id = R.id.more_options_button;
      ImageView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.request_chat_again_button;
      MaterialButton requestChatAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (requestChatAgainButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new LayoutCrSentBottomBarDefaultBinding((ConstraintLayout) rootView,
          moreOptionsButton, requestChatAgainButton);
    }
    // id still holds the ID that failed; for example, it is request_chat_again_button when only
    // the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
