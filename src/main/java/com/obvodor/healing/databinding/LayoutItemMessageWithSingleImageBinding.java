/*
 * Turns the layout_item_message_with_single_image view tree, rooted at a CardView, into typed
 * references to a media image and a play icon. inflate builds the tree and passes the root to
 * bind. bind looks up media_image, then play_media_iv, and throws on the first one absent. Both
 * fields are non-null once a binding exists.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemMessageWithSingleImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final AppCompatImageView playMediaIv;

  private LayoutItemMessageWithSingleImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView mediaImage, @NonNull AppCompatImageView playMediaIv) {
    this.rootView = rootView;
    this.mediaImage = mediaImage;
    this.playMediaIv = playMediaIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageWithSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageWithSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the CardView root layout params from parent
    // while returning the root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_message_with_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageWithSingleImageBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, which skips the
    // constructor.
    missingId: {
      id = R.id.media_image;
      AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // This runs only after media_image was found, so a layout missing both views reports
      // media_image, not play_media_iv.
      id = R.id.play_media_iv;
      AppCompatImageView playMediaIv = ViewBindings.findChildViewById(rootView, id);
      if (playMediaIv == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots, this root is cast to CardView; any other root type
      // throws ClassCastException here, after both lookups passed.
      return new LayoutItemMessageWithSingleImageBinding((CardView) rootView, mediaImage,
          playMediaIv);
    }
    // The full resource name, such as one ending in id/play_media_iv, makes the message name the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
