/*
 * Binds the sent-message container layout to typed view references, following the same
 * inflate-then-bind path as the received variant but with an extra progress container and with the
 * root exposed twice. bind resolves four children by id in a fixed order, turns the two included
 * sub-layouts into nested bindings, and throws an error naming the first absent view. The root
 * ConstraintLayout is stored both as rootView and as layoutItemMessageContainer, so those two
 * fields refer to the same view.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemSentMessageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; it needs no lookup, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout layoutItemMessageContainer;

  @NonNull
  public final LayoutItemSingleSentChatMessageProgressBinding layoutItemSingleSentChatMessageProgressIncludeLayout;

  @NonNull
  public final LayoutItemSingleSentMessageBinding layoutItemSingleSentMessageIncludeLayout;

  @NonNull
  public final LinearLayoutCompat messageLl;

  /**
   * Holder for the sent-message progress area, looked up last in bind, so it is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final LinearLayoutCompat sentMessageProgressContainerLl;

  /**
   * Reached only from bind, after every view lookup has succeeded.
   */
  private LayoutItemSentMessageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemMessageContainer,
      @NonNull LayoutItemSingleSentChatMessageProgressBinding layoutItemSingleSentChatMessageProgressIncludeLayout,
      @NonNull LayoutItemSingleSentMessageBinding layoutItemSingleSentMessageIncludeLayout,
      @NonNull LinearLayoutCompat messageLl, @NonNull LinearLayoutCompat sentMessageProgressContainerLl) {
    this.rootView = rootView;
    this.layoutItemMessageContainer = layoutItemMessageContainer;
    this.layoutItemSingleSentChatMessageProgressIncludeLayout = layoutItemSingleSentChatMessageProgressIncludeLayout;
    this.layoutItemSingleSentMessageIncludeLayout = layoutItemSingleSentMessageIncludeLayout;
    this.messageLl = messageLl;
    this.sentMessageProgressContainerLl = sentMessageProgressContainerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSentMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSentMessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent; when
    // attaching is requested it happens on the next line, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.layout_item_sent_message_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSentMessageContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the view that was
    // just not found.
    missingId: {
      // The root serves as the container, so this cast runs before any lookup; a root that is not
      // a ConstraintLayout throws ClassCastException rather than the missing-view message.
      ConstraintLayout layoutItemMessageContainer = (ConstraintLayout) rootView;

      id = R.id.layout_item_single_sent_chat_message_progress_include_layout;
      View layoutItemSingleSentChatMessageProgressIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSingleSentChatMessageProgressIncludeLayout == null) {
        break missingId;
      }
      // The nested bind validates the include's own children and throws from there if one of them
      // is absent.
      LayoutItemSingleSentChatMessageProgressBinding binding_layoutItemSingleSentChatMessageProgressIncludeLayout = LayoutItemSingleSentChatMessageProgressBinding.bind(layoutItemSingleSentChatMessageProgressIncludeLayout);

      id = R.id.layout_item_single_sent_message_include_layout;
      View layoutItemSingleSentMessageIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSingleSentMessageIncludeLayout == null) {
        break missingId;
      }
      LayoutItemSingleSentMessageBinding binding_layoutItemSingleSentMessageIncludeLayout = LayoutItemSingleSentMessageBinding.bind(layoutItemSingleSentMessageIncludeLayout);

      id = R.id.message_ll;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // LinearLayoutCompat throws ClassCastException instead of breaking out.
      LinearLayoutCompat messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.sent_message_progress_container_ll;
      LinearLayoutCompat sentMessageProgressContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageProgressContainerLl == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutItemMessageContainer.
      return new LayoutItemSentMessageContainerBinding((ConstraintLayout) rootView,
          layoutItemMessageContainer, binding_layoutItemSingleSentChatMessageProgressIncludeLayout,
          binding_layoutItemSingleSentMessageIncludeLayout, messageLl, sentMessageProgressContainerLl
          );
    }
    // If only sent_message_progress_container_ll is absent, the first three lookups succeed and id
    // keeps its value, so the message ends with "<package>:id/sent_message_progress_container_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
