/*
 * Binds R.layout.layout_feed_element_view_pager_image_element, a MaterialCardView root holding one
 * AppCompatImageView. inflate creates the tree and hands its root to bind. bind can also be used
 * on a view inflated elsewhere, and it fails with NullPointerException when the image view is
 * absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutFeedElementViewPagerImageElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView viewPagerSingleImageView;

  private LayoutFeedElementViewPagerImageElementBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView viewPagerSingleImageView) {
    this.rootView = rootView;
    this.viewPagerSingleImageView = viewPagerSingleImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedElementViewPagerImageElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with attach off leaves the card detached, so the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedElementViewPagerImageElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. Adding the root afterwards keeps root pointing
    // at the card, which bind casts, rather than at the parent.
    View root = inflater.inflate(R.layout.layout_feed_element_view_pager_image_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedElementViewPagerImageElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.view_pager_single_image_view;
      AppCompatImageView viewPagerSingleImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSingleImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other type throws
      // ClassCastException.
      return new LayoutFeedElementViewPagerImageElementBinding((MaterialCardView) rootView,
          viewPagerSingleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
