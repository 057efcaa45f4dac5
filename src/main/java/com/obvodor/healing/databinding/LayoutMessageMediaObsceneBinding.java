/*
 * Binds a message media obscene layout to typed fields for an image, a title and a description.
 * inflate inflates the layout and passes its root to bind, which can also be called on an existing
 * view. bind checks media_iv, msg_description and msg_title in that order and returns a binding
 * only when all three exist. Otherwise it throws with the resource name of the first absent id.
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

public final class LayoutMessageMediaObsceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mediaIv;

  @NonNull
  public final AppCompatTextView msgDescription;

  @NonNull
  public final AppCompatTextView msgTitle;

  private LayoutMessageMediaObsceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mediaIv, @NonNull AppCompatTextView msgDescription,
      @NonNull AppCompatTextView msgTitle) {
    this.rootView = rootView;
    this.mediaIv = mediaIv;
    this.msgDescription = msgDescription;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageMediaObsceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageMediaObsceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the return value the layout
    // root for bind.
    View root = inflater.inflate(R.layout.layout_message_media_obscene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageMediaObsceneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.media_iv;
      AppCompatImageView mediaIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaIv == null) {
        break missingId;
      }

      id = R.id.msg_description;
      AppCompatTextView msgDescription = ViewBindings.findChildViewById(rootView, id);
      if (msgDescription == null) {
        break missingId;
      }

      id = R.id.msg_title;
      AppCompatTextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new LayoutMessageMediaObsceneBinding((ConstraintLayout) rootView, mediaIv,
          msgDescription, msgTitle);
    }
    // Names the failed lookup's id; with msg_description and msg_title both absent, only
    // msg_description is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
