/*
 * Binds one skeleton placeholder row: a ConstraintLayout root holding three plain views used as
 * shapes and a ShimmerFrameLayout. inflate creates the row and hands it to bind, which resolves
 * all four children by ID in a fixed order and builds the binding only when each one is found. The
 * first missing ID, in the order bottomText, icon, share_bt_shimmer_layout, topText, is the one
 * named in the NullPointerException.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.obvodor.R;

public final class LayoutSkeletonRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomText, icon and topText are typed as plain View, so any widget with those IDs binds; only
   * the shimmer layout has a required type.
   */
  @NonNull
  public final View bottomText;

  @NonNull
  public final View icon;

  @NonNull
  public final ShimmerFrameLayout shareBtShimmerLayout;

  @NonNull
  public final View topText;

  private LayoutSkeletonRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomText,
      @NonNull View icon, @NonNull ShimmerFrameLayout shareBtShimmerLayout,
      @NonNull View topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.icon = icon;
    this.shareBtShimmerLayout = shareBtShimmerLayout;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; attaching is left to the branch below so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_skeleton_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // These IDs are mixed-case and share the icon ID with other layouts; lookups search only
      // under this root, so a shared ID does not clash.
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

      // The result is cast to ShimmerFrameLayout on assignment; a view of another type with this
      // ID raises a ClassCastException rather than the missing-view error.
      id = R.id.share_bt_shimmer_layout;
      ShimmerFrameLayout shareBtShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBtShimmerLayout == null) {
        break missingId;
      }

      // Checked last, so topText is reported only when the other three views are all present.
      id = R.id.topText;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new LayoutSkeletonRowBinding((ConstraintLayout) rootView, bottomText, icon,
          shareBtShimmerLayout, topText);
    }
    // Looks up the resource name for the first failing ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
