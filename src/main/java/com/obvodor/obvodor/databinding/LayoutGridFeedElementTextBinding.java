/*
 * Binds R.layout.layout_grid_feed_element_text, a ConstraintLayout root holding an
 * AppCompatImageView and an AppCompatTextView. Both inflate overloads end in bind, which finds the
 * two children in order and throws on the first one absent. bind records the root under two names,
 * rootView and gridElementLayout.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class LayoutGridFeedElementTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * This refers to the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout gridElementLayout;

  private LayoutGridFeedElementTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView contentText,
      @NonNull ConstraintLayout gridElementLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentText = contentText;
    this.gridElementLayout = gridElementLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridFeedElementTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridFeedElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's root that bind needs.
    // The optional addView follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_grid_feed_element_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridFeedElementTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // This is reached only after background_image was found. If content_text is absent, id holds
      // it and the exception names content_text.
      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // This field is not looked up but filled by the root cast, so it cannot be missing. A root
      // of another type throws ClassCastException.
      ConstraintLayout gridElementLayout = (ConstraintLayout) rootView;

      return new LayoutGridFeedElementTextBinding((ConstraintLayout) rootView, backgroundImage,
          contentText, gridElementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
