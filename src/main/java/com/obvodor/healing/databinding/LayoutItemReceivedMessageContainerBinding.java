/*
 * Holds typed references to the views of the received-message container layout so callers can
 * reach them without repeated id lookups. The inflate overloads create the layout and pass its
 * root to bind. bind finds each required child by id, wraps the two included sub-layouts in their
 * own binding objects, and throws as soon as a child is absent. Every field is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemReceivedMessageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included progress sub-layout; that sub-layout's own views are reached
   * through this object, not directly here.
   */
  @NonNull
  public final LayoutItemSingleReceivedChatMessageProgressBinding layoutItemSingleReceivedChatMessageProgressIncludeLayout;

  @NonNull
  public final LayoutItemSingleReceivedMessageBinding layoutItemSingleReceivedMessageIncludeLayout;

  @NonNull
  public final ConstraintLayout messageLl;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * construction.
   */
  private LayoutItemReceivedMessageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemSingleReceivedChatMessageProgressBinding layoutItemSingleReceivedChatMessageProgressIncludeLayout,
      @NonNull LayoutItemSingleReceivedMessageBinding layoutItemSingleReceivedMessageIncludeLayout,
      @NonNull ConstraintLayout messageLl) {
    this.rootView = rootView;
    this.layoutItemSingleReceivedChatMessageProgressIncludeLayout = layoutItemSingleReceivedChatMessageProgressIncludeLayout;
    this.layoutItemSingleReceivedMessageIncludeLayout = layoutItemSingleReceivedMessageIncludeLayout;
    this.messageLl = messageLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReceivedMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReceivedMessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent; attaching is done separately below, and bind receives the layout root either way.
    View root = inflater.inflate(R.layout.layout_item_received_message_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReceivedMessageContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names that exact view; the lookups run in a fixed order and only the first absent view
    // is reported.
    missingId: {
      id = R.id.layout_item_single_received_chat_message_progress_include_layout;
      View layoutItemSingleReceivedChatMessageProgressIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSingleReceivedChatMessageProgressIncludeLayout == null) {
        break missingId;
      }
      // Binding the include checks its inner views as well, so a child missing there throws from
      // the nested bind before this method goes on.
      LayoutItemSingleReceivedChatMessageProgressBinding binding_layoutItemSingleReceivedChatMessageProgressIncludeLayout = LayoutItemSingleReceivedChatMessageProgressBinding.bind(layoutItemSingleReceivedChatMessageProgressIncludeLayout);

      id = R.id.layout_item_single_received_message_include_layout;
      View layoutItemSingleReceivedMessageIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSingleReceivedMessageIncludeLayout == null) {
        break missingId;
      }
      LayoutItemSingleReceivedMessageBinding binding_layoutItemSingleReceivedMessageIncludeLayout = LayoutItemSingleReceivedMessageBinding.bind(layoutItemSingleReceivedMessageIncludeLayout);

      id = R.id.message_ll;
      ConstraintLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutItemReceivedMessageContainerBinding((ConstraintLayout) rootView,
          binding_layoutItemSingleReceivedChatMessageProgressIncludeLayout,
          binding_layoutItemSingleReceivedMessageIncludeLayout, messageLl);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing message_ll gives
    // "Missing required view with ID: <package>:id/message_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
