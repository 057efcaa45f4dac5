/*
 * Binds R.layout.layout_grid_feed_element_image, whose ConstraintLayout root holds one
 * AppCompatImageView. inflate builds the tree and calls bind. bind finds the image view, throws if
 * it is absent, and stores the root twice, once as rootView and once as gridElementLayout.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutGridFeedElementImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentImageView;

  /**
   * This is the same object as getRoot(), because bind fills it from the root cast, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout gridElementLayout;

  private LayoutGridFeedElementImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentImageView,
      @NonNull ConstraintLayout gridElementLayout) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.gridElementLayout = gridElementLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridFeedElementImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridFeedElementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so bind gets the layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_grid_feed_element_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridFeedElementImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.content_image_view;
      AppCompatImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this field needs no null check. A root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout gridElementLayout = (ConstraintLayout) rootView;

      return new LayoutGridFeedElementImageBinding((ConstraintLayout) rootView, contentImageView,
          gridElementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
