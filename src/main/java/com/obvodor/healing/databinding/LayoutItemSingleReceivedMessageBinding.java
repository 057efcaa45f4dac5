/*
 * Binds a received message item layout to typed fields, including a nested binding for an included
 * message options grid. inflate inflates the layout and passes its root to bind. bind finds each
 * child by id, binding the included layout through that layout's own bind, and returns a binding
 * only when every child is present. A missing child ends the lookup and throws with that child's
 * resource name, so callers never see a partly filled binding.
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

public final class LayoutItemSingleReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutItemMessageOptionsGridBinding layoutItemMessageOptionsGridIncludeLayout;

  @NonNull
  public final LinearLayoutCompat mediaContainer;

  @NonNull
  public final LinearLayoutCompat messageTextContainer;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final RelativeLayout relativeLl;

  private LayoutItemSingleReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemMessageOptionsGridBinding layoutItemMessageOptionsGridIncludeLayout,
      @NonNull LinearLayoutCompat mediaContainer,
      @NonNull LinearLayoutCompat messageTextContainer, @NonNull AppCompatTextView messageTv,
      @NonNull RelativeLayout relativeLl) {
    this.rootView = rootView;
    this.layoutItemMessageOptionsGridIncludeLayout = layoutItemMessageOptionsGridIncludeLayout;
    this.mediaContainer = mediaContainer;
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
  public static LayoutItemSingleReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind needs; attaching
    // to the parent, when asked, is done afterwards.
    View root = inflater.inflate(R.layout.layout_item_single_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleReceivedMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_item_message_options_grid_include_layout;
      View layoutItemMessageOptionsGridIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMessageOptionsGridIncludeLayout == null) {
        break missingId;
      }
      // The include root found above is wrapped by the grid binding's own bind before the
      // remaining ids are looked up.
      LayoutItemMessageOptionsGridBinding binding_layoutItemMessageOptionsGridIncludeLayout = LayoutItemMessageOptionsGridBinding.bind(layoutItemMessageOptionsGridIncludeLayout);

      id = R.id.media_container;
      LinearLayoutCompat mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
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

      // Requires a ConstraintLayout root; the cast throws ClassCastException otherwise.
      return new LayoutItemSingleReceivedMessageBinding((ConstraintLayout) rootView,
          binding_layoutItemMessageOptionsGridIncludeLayout, mediaContainer, messageTextContainer,
          messageTv, relativeLl);
    }
    // id holds the id of the lookup that failed; for example, with media_container missing,
    // media_container is named and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
