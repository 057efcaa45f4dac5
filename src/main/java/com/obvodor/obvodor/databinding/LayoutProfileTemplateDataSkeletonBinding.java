/*
 * Gives typed access to the profile template skeleton layout. inflate builds it from
 * R.layout.layout_profile_template_data_skeleton and passes the root to bind. bind requires four
 * children, three plain Views and a Shimmer frame layout, before it creates the binding. A missing
 * child ends bind with a NullPointerException naming that child's id.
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

public final class LayoutProfileTemplateDataSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View bottomText;

  @NonNull
  public final View footerText;

  /**
   * The only child bound to a specific class; a view of another type under share_bt_shimmer_layout
   * makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shareBtShimmerLayout;

  @NonNull
  public final View topText;

  private LayoutProfileTemplateDataSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomText, @NonNull View footerText,
      @NonNull ShimmerFrameLayout shareBtShimmerLayout, @NonNull View topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.footerText = footerText;
    this.shareBtShimmerLayout = shareBtShimmerLayout;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileTemplateDataSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTemplateDataSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent serves only for layout parameters here.
    View root = inflater.inflate(R.layout.layout_profile_template_data_skeleton, parent, false);
    // A true flag with a null parent throws from addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTemplateDataSkeletonBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order bottomText, footerText, share_bt_shimmer_layout, topText; if
      // footerText and topText are both absent, the message names footerText.
      id = R.id.bottomText;
      View bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.footerText;
      View footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.share_bt_shimmer_layout;
      ShimmerFrameLayout shareBtShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBtShimmerLayout == null) {
        break missingId;
      }

      id = R.id.topText;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new LayoutProfileTemplateDataSkeletonBinding((ConstraintLayout) rootView, bottomText,
          footerText, shareBtShimmerLayout, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
