/*
 * Turns the layout_item_message_with_single_sticker view tree into a typed reference to its
 * sticker image view. inflate builds the tree and passes the root to bind. bind finds
 * sticker_image_view under the ConstraintLayout root or throws a NullPointerException naming that
 * id, so a built binding always holds a non-null stickerImageView.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemMessageWithSingleStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stickerImageView;

  private LayoutItemMessageWithSingleStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageWithSingleStickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageWithSingleStickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater uses parent only for layout params and returns this
    // layout's root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_message_with_single_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageWithSingleStickerBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the constructor
    // never receives a null view.
    missingId: {
      id = R.id.sticker_image_view;
      AppCompatImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException after the sticker
      // view was found if the root has another type.
      return new LayoutItemMessageWithSingleStickerBinding((ConstraintLayout) rootView,
          stickerImageView);
    }
    // The full resource name, such as one ending in id/sticker_image_view, makes the error point
    // to the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
