/*
 * Gives typed access to the info training layout, which holds a title, a body text and an image
 * inside a card, all under a scroll view root. Either inflate overload creates the view tree and
 * passes it to bind. bind resolves the four required views and fails on the first one that is
 * absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutTrainingInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bodyTv;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTv;

  private LayoutTrainingInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bodyTv, @NonNull CardView imageCardView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only contributes layout params. Attaching is done separately below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_training_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so the error below reports the exact one
    // that failed. For example, a layout missing only image_view breaks after body_tv and
    // image_card_view were found, and the message names image_view.
    int id;
    missingId: {
      id = R.id.body_tv;
      AppCompatTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      // The card and the image inside it are bound as separate fields, so each can be shown,
      // hidden or styled independently.
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // NestedScrollView.
      return new LayoutTrainingInfoBinding((NestedScrollView) rootView, bodyTv, imageCardView,
          imageView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name rather
    // than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
