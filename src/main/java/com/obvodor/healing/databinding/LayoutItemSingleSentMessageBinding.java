/*
 * Binds a sent message item layout to typed fields, including a nested binding for an included
 * message options grid. inflate builds the view tree and passes the root to bind, which can also
 * wrap a view inflated elsewhere. bind resolves each child by id in a fixed order and returns a
 * binding only when all are found; otherwise it throws with the first missing id's resource name.
 * messageMediaContainerLl is not looked up by id: it is the root view itself, so that field and
 * getRoot return the same object.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemSingleSentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutItemMessageOptionsGridBinding layoutItemMessageOptionsGridIncludeLayout;

  @NonNull
  public final LinearLayoutCompat mediaContainer;

  /**
   * Same object as rootView: bind assigns it from the root cast, so changes through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout messageMediaContainerLl;

  @NonNull
  public final LinearLayoutCompat messageOptionContainerLl;

  @NonNull
  public final LinearLayoutCompat messageTextContainer;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final RelativeLayout relativeLl;

  private LayoutItemSingleSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemMessageOptionsGridBinding layoutItemMessageOptionsGridIncludeLayout,
      @NonNull LinearLayoutCompat mediaContainer,
      @NonNull ConstraintLayout messageMediaContainerLl,
      @NonNull LinearLayoutCompat messageOptionContainerLl,
      @NonNull LinearLayoutCompat messageTextContainer, @NonNull AppCompatTextView messageTv,
      @NonNull RelativeLayout relativeLl) {
    this.rootView = rootView;
    this.layoutItemMessageOptionsGridIncludeLayout = layoutItemMessageOptionsGridIncludeLayout;
    this.mediaContainer = mediaContainer;
    this.messageMediaContainerLl = messageMediaContainerLl;
    this.messageOptionContainerLl = messageOptionContainerLl;
    this.messageTextContainer = messageTextContainer;
    this.messageTv = messageTv;
    this.relativeLl = relativeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root, which bind needs; adding it to
    // the parent is done separately.
    View root = inflater.inflate(R.layout.layout_item_single_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleSentMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_item_message_options_grid_include_layout;
      View layoutItemMessageOptionsGridIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMessageOptionsGridIncludeLayout == null) {
        break missingId;
      }
      // Wraps the include root found above in the grid's own binding before the remaining ids are
      // checked.
      LayoutItemMessageOptionsGridBinding binding_layoutItemMessageOptionsGridIncludeLayout = LayoutItemMessageOptionsGridBinding.bind(layoutItemMessageOptionsGridIncludeLayout);

      id = R.id.media_container;
      LinearLayoutCompat mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // No id lookup or null check here: the root itself is used, so this step can never break out
      // to the error.
      ConstraintLayout messageMediaContainerLl = (ConstraintLayout) rootView;

      id = R.id.message_option_container_ll;
      LinearLayoutCompat messageOptionContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (messageOptionContainerLl == null) {
        break missingId;
      }

      id = R.id.message_text_container;
      LinearLayoutCompat messageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.relative_ll;
      RelativeLayout relativeLl = ViewBindings.findChildViewById(rootView, id);
      if (relativeLl == null) {
        break missingId;
      }

      return new LayoutItemSingleSentMessageBinding((ConstraintLayout) rootView,
          binding_layoutItemMessageOptionsGridIncludeLayout, mediaContainer, messageMediaContainerLl,
          messageOptionContainerLl, messageTextContainer, messageTv, relativeLl);
    }
    // id is the value from the failed lookup; with message_text_container missing, it is named and
    // message_tv and relative_ll are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
