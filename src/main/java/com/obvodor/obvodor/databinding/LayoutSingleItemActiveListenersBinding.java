/*
 * Binds one active-listener item: a ConstraintLayout root holding two ShapeableImageView children,
 * an avatar image and a state badge. inflate creates the row from its layout and optionally
 * attaches it, then bind finds both images by ID and stores them with the root. A missing child
 * stops construction with a NullPointerException that carries the resource name of the first ID
 * not found.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.obvodor.R;

public final class LayoutSingleItemActiveListenersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView activeListenerImgView;

  @NonNull
  public final ShapeableImageView userStateBadge;

  private LayoutSingleItemActiveListenersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView activeListenerImgView,
      @NonNull ShapeableImageView userStateBadge) {
    this.rootView = rootView;
    this.activeListenerImgView = activeListenerImgView;
    this.userStateBadge = userStateBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleItemActiveListenersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleItemActiveListenersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.layout_single_item_active_listeners, parent, false);
    // Manual attach keeps a single path through bind for both the attached and the detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleItemActiveListenersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The avatar is looked up first, so if both images are absent the error names
      // active_listener_img_view.
      id = R.id.active_listener_img_view;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID
      // that is not a ShapeableImageView raises a ClassCastException here.
      ShapeableImageView activeListenerImgView = ViewBindings.findChildViewById(rootView, id);
      if (activeListenerImgView == null) {
        break missingId;
      }

      id = R.id.user_state_badge;
      ShapeableImageView userStateBadge = ViewBindings.findChildViewById(rootView, id);
      if (userStateBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type cannot be
      // bound.
      return new LayoutSingleItemActiveListenersBinding((ConstraintLayout) rootView,
          activeListenerImgView, userStateBadge);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
