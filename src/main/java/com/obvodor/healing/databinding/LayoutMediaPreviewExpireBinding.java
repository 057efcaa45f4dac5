/*
 * Binds a media preview expire layout to typed fields for an image and a text view. inflate
 * inflates the layout and passes its root to bind. bind looks up media_iv then msg_body and
 * returns a binding only when both exist; otherwise it throws naming the first missing id.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutMediaPreviewExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mediaIv;

  @NonNull
  public final AppCompatTextView msgBody;

  private LayoutMediaPreviewExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mediaIv, @NonNull AppCompatTextView msgBody) {
    this.rootView = rootView;
    this.mediaIv = mediaIv;
    this.msgBody = msgBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPreviewExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPreviewExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not the parent, so it can go
    // straight to bind.
    View root = inflater.inflate(R.layout.layout_media_preview_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPreviewExpireBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.media_iv;
      AppCompatImageView mediaIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaIv == null) {
        break missingId;
      }

      id = R.id.msg_body;
      AppCompatTextView msgBody = ViewBindings.findChildViewById(rootView, id);
      if (msgBody == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutMediaPreviewExpireBinding((ConstraintLayout) rootView, mediaIv, msgBody);
    }
    // If both views are missing, only media_iv is reported, since the block exits at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
