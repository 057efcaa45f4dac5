/*
 * Gives typed access to the sent-text chat row, whose root is a ConstraintLayout. bind resolves
 * seven directly looked-up children, the included single-message sub-layout and the root itself
 * into final fields, failing on the first absent one. Both inflate overloads end in bind, and
 * callers holding an already inflated row can call bind directly. The root is exposed twice,
 * through getRoot and through sentTextRootLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutChatBoxTextSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included sub-layout as its own binding object. Its inner views come from that
   * binding's bind, not from this class.
   */
  @NonNull
  public final LayoutItemSingleSentMessageBinding layoutItemSingleSentMessageIncludeLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat messageReactLl;

  @NonNull
  public final AppCompatImageView messageReaction;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final LinearLayoutCompat sentMessageContainerLl;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout sentTextRootLayout;

  @NonNull
  public final AppCompatTextView timestampSent;

  private LayoutChatBoxTextSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemSingleSentMessageBinding layoutItemSingleSentMessageIncludeLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat messageReactLl, @NonNull AppCompatImageView messageReaction,
      @NonNull AppCompatImageView messageStatus,
      @NonNull LinearLayoutCompat sentMessageContainerLl,
      @NonNull ConstraintLayout sentTextRootLayout, @NonNull AppCompatTextView timestampSent) {
    this.rootView = rootView;
    this.layoutItemSingleSentMessageIncludeLayout = layoutItemSingleSentMessageIncludeLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.messageReactLl = messageReactLl;
    this.messageReaction = messageReaction;
    this.messageStatus = messageStatus;
    this.sentMessageContainerLl = sentMessageContainerLl;
    this.sentTextRootLayout = sentTextRootLayout;
    this.timestampSent = timestampSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBoxTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and with no parent the inflater has nothing to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBoxTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it is a separate step below.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_chat_box_text_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBoxTextSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.layout_item_single_sent_message_include_layout;
      // Fetched as a plain View and then handed to the nested binding's bind, which runs its own
      // missing-view checks and can throw for ids inside the include.
      View layoutItemSingleSentMessageIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSingleSentMessageIncludeLayout == null) {
        break missingId;
      }
      LayoutItemSingleSentMessageBinding binding_layoutItemSingleSentMessageIncludeLayout = LayoutItemSingleSentMessageBinding.bind(layoutItemSingleSentMessageIncludeLayout);

      // Each lookup assigns id before searching, so whichever view is absent first is the one
      // named. For example, if message_reaction and timestamp_sent are both missing,
      // message_reaction is reported.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.message_react_ll;
      LinearLayoutCompat messageReactLl = ViewBindings.findChildViewById(rootView, id);
      if (messageReactLl == null) {
        break missingId;
      }

      id = R.id.message_reaction;
      AppCompatImageView messageReaction = ViewBindings.findChildViewById(rootView, id);
      if (messageReaction == null) {
        break missingId;
      }

      id = R.id.message_status;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.sent_message_container_ll;
      LinearLayoutCompat sentMessageContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageContainerLl == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for, and this step
      // cannot fail with a missing-view error.
      ConstraintLayout sentTextRootLayout = (ConstraintLayout) rootView;

      id = R.id.timestamp_sent;
      AppCompatTextView timestampSent = ViewBindings.findChildViewById(rootView, id);
      if (timestampSent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException after all lookups succeeded.
      return new LayoutChatBoxTextSentBinding((ConstraintLayout) rootView,
          binding_layoutItemSingleSentMessageIncludeLayout, linearLayoutCompat,
          linearLayoutCompat2, messageReactLl, messageReaction, messageStatus,
          sentMessageContainerLl, sentTextRootLayout, timestampSent);
    }
    // Reached only by a break, with id set to the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
