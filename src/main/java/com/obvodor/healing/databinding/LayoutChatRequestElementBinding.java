/*
 * Gives typed access to the chat-request element, whose layout is a single MaterialCardView with
 * no child lookups. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.healing.R;

public final class LayoutChatRequestElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final MaterialCardView chatRequestCardView;

  private LayoutChatRequestElementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView chatRequestCardView) {
    this.rootView = rootView;
    this.chatRequestCardView = chatRequestCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRequestElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRequestElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_request_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRequestElementBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only failure checked here, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a MaterialCardView; any other view throws a
    // ClassCastException.
    MaterialCardView chatRequestCardView = (MaterialCardView) rootView;
    return new LayoutChatRequestElementBinding((MaterialCardView) rootView, chatRequestCardView);
  }
}
