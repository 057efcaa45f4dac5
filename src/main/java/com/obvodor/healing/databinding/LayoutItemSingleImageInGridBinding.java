/*
 * Binds one grid cell: a CardView root holding an AppCompatImageView and an AppCompatTextView
 * count label. The multiple media container binding calls bind directly on each of its four slot
 * views, so every slot there is one of these. bind finds image_count, then image_view, and builds
 * the instance only when both exist.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemSingleImageInGridBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root is a CardView, so getRoot returns a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView imageCount;

  @NonNull
  public final AppCompatImageView imageView;

  private LayoutItemSingleImageInGridBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView imageCount, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageCount = imageCount;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleImageInGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleImageInGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_single_image_in_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleImageInGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // When called on a container slot, a failure here names image_count or image_view, not the
      // slot's own id, so the message points at the cell layout.
      id = R.id.image_count;
      AppCompatTextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a CardView fails with ClassCastException at this cast.
      return new LayoutItemSingleImageInGridBinding((CardView) rootView, imageCount, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
