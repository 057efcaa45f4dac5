/*
 * Gives typed access to the received-text chat row, whose root is a ConstraintLayout. bind
 * resolves plain children, two included sub-layouts and the root itself into final fields. The
 * included sub-layouts are wrapped by their own binding classes' bind, so one call checks the
 * whole nested tree. Both inflate overloads end in bind, so a missing view surfaces at inflation
 * time rather than on first use.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutChatBoxTextReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiGenerated;

  @NonNull
  public final ConstraintLayout innerReceivedTextRootLayout;

  /**
   * Holds the included reaction sub-layout as its own binding object, so its inner views are
   * reached through this field rather than through this class.
   */
  @NonNull
  public final LayoutItemMessageReactionBinding layoutItemMessageReactionIncludeLayout;

  @NonNull
  public final LayoutItemSingleReceivedMessageBinding layoutItemSingleReceivedMessageIncludeLayout;

  @NonNull
  public final LinearLayoutCompat mainMessageContainer;

  /**
   * Always the same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout receivedTextRootLayout;

  @NonNull
  public final AppCompatTextView timestampReceived;

  private LayoutChatBoxTextReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiGenerated,
      @NonNull ConstraintLayout innerReceivedTextRootLayout,
      @NonNull LayoutItemMessageReactionBinding layoutItemMessageReactionIncludeLayout,
      @NonNull LayoutItemSingleReceivedMessageBinding layoutItemSingleReceivedMessageIncludeLayout,
      @NonNull LinearLayoutCompat mainMessageContainer,
      @NonNull ConstraintLayout receivedTextRootLayout,
      @NonNull AppCompatTextView timestampReceived) {
    this.rootView = rootView;
    this.aiGenerated = aiGenerated;
    this.innerReceivedTextRootLayout = innerReceivedTextRootLayout;
    this.layoutItemMessageReactionIncludeLayout = layoutItemMessageReactionIncludeLayout;
    this.layoutItemSingleReceivedMessageIncludeLayout = layoutItemSingleReceivedMessageIncludeLayout;
    this.mainMessageContainer = mainMessageContainer;
    this.receivedTextRootLayout = receivedTextRootLayout;
    this.timestampReceived = timestampReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBoxTextReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBoxTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when asked.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_chat_box_text_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBoxTextReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several views
      // are missing. For example, if ai_generated and timestamp_received are both absent, only
      // ai_generated is named.
      id = R.id.ai_generated;
      AppCompatTextView aiGenerated = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerated == null) {
        break missingId;
      }

      id = R.id.inner_received_text_root_layout;
      ConstraintLayout innerReceivedTextRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerReceivedTextRootLayout == null) {
        break missingId;
      }

      id = R.id.layout_item_message_reaction_include_layout;
      // The included view is fetched as a plain View because its type comes from the included
      // layout. It is passed on to the nested binding's bind, which checks its own children and
      // may throw for an id missing inside the include.
      View layoutItemMessageReactionIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMessageReactionIncludeLayout == null) {
        break missingId;
      }
      LayoutItemMessageReactionBinding binding_layoutItemMessageReactionIncludeLayout = LayoutItemMessageReactionBinding.bind(layoutItemMessageReactionIncludeLayout);

      id = R.id.layout_item_single_received_message_include_layout;
      View layoutItemSingleReceivedMessageIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSingleReceivedMessageIncludeLayout == null) {
        break missingId;
      }
      LayoutItemSingleReceivedMessageBinding binding_layoutItemSingleReceivedMessageIncludeLayout = LayoutItemSingleReceivedMessageBinding.bind(layoutItemSingleReceivedMessageIncludeLayout);

      id = R.id.main_message_container;
      LinearLayoutCompat mainMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageContainer == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast instead of looked up and needs no
      // missing-view check.
      ConstraintLayout receivedTextRootLayout = (ConstraintLayout) rootView;

      id = R.id.timestamp_received;
      AppCompatTextView timestampReceived = ViewBindings.findChildViewById(rootView, id);
      if (timestampReceived == null) {
        break missingId;
      }

      // rootView and receivedTextRootLayout are passed as the same instance. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new LayoutChatBoxTextReceivedBinding((ConstraintLayout) rootView, aiGenerated,
          innerReceivedTextRootLayout, binding_layoutItemMessageReactionIncludeLayout,
          binding_layoutItemSingleReceivedMessageIncludeLayout, mainMessageContainer,
          receivedTextRootLayout, timestampReceived);
    }
    // id holds the last id assigned before the block was left, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
