/*
 * Wraps the layout_item_single_inbox_sticker layout, with a ConstraintLayout root holding an image
 * view and a TwoColorTextView. inflate produces the view tree and passes it to bind, which must
 * find both children before the private constructor is called. A child that cannot be found makes
 * bind throw a NullPointerException with the resource name of its id.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class LayoutItemSingleInboxStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stickerImageView;

  @NonNull
  public final TwoColorTextView stickerPriceTv;

  /**
   * Private and reached only from bind, with both views already checked for null.
   */
  private LayoutItemSingleInboxStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stickerImageView, @NonNull TwoColorTextView stickerPriceTv) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
    this.stickerPriceTv = stickerPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleInboxStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleInboxStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached. When attachToParent is true, the explicit addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_single_inbox_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleInboxStickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // If sticker_image_view is missing, id stays at that id and sticker_price_tv is never
    // searched. If only the price view is missing, id has moved on to sticker_price_tv.
    missingId: {
      id = R.id.sticker_image_view;
      AppCompatImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.sticker_price_tv;
      TwoColorTextView stickerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerPriceTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children were found and fails with
      // ClassCastException on any other root type.
      return new LayoutItemSingleInboxStickerBinding((ConstraintLayout) rootView, stickerImageView,
          stickerPriceTv);
    }
    // Uses the id left by the failed lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
