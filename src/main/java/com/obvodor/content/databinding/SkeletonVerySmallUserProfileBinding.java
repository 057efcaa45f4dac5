/*
 * Binds a placeholder profile layout: a ConstraintLayout root containing a ShimmerFrameLayout and
 * four plain View children named bottomText, icon, subBottomText and topText. inflate creates the
 * tree, and bind looks up those five ids in order. bind returns an object that holds them, or
 * throws with the name of the first one missing. The four plain children are typed only as View,
 * so callers get no widget-specific methods from them.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.content.R;

public final class SkeletonVerySmallUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomText;

  @NonNull
  public final View icon;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutSkeleton;

  @NonNull
  public final View subBottomText;

  @NonNull
  public final View topText;

  private SkeletonVerySmallUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomText, @NonNull View icon,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutSkeleton, @NonNull View subBottomText,
      @NonNull View topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.icon = icon;
    this.shimmerFrameLayoutSkeleton = shimmerFrameLayoutSkeleton;
    this.subBottomText = subBottomText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonVerySmallUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonVerySmallUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added to parent below, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.skeleton_very_small_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonVerySmallUserProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.bottomText;
      View bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_skeleton;
      // Unlike the plain View lookups, this assignment casts to ShimmerFrameLayout, so a view of
      // another class under this id throws ClassCastException.
      ShimmerFrameLayout shimmerFrameLayoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutSkeleton == null) {
        break missingId;
      }

      id = R.id.sub_bottomText;
      View subBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subBottomText == null) {
        break missingId;
      }

      id = R.id.topText;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new SkeletonVerySmallUserProfileBinding((ConstraintLayout) rootView, bottomText, icon,
          shimmerFrameLayoutSkeleton, subBottomText, topText);
    }
    // The message names the first id that failed in the order above; for example,
    // shimmerFrameLayout_skeleton is named when it and topText are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
