/*
 * Binds a loading skeleton layout: three plain placeholder views and a ShimmerFrameLayout under a
 * ConstraintLayout root. bind finds the four children by ID in the order bottomText, footerText,
 * shimmer layout, topText, and throws naming the first one not found. The inflate overloads
 * produce the view tree and pass it through bind. Because the placeholders are typed as View, any
 * widget type under their IDs binds.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.userprofile.R;

public final class LayoutProfileTemplateDataSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under this ID satisfies the binding.
   */
  @NonNull
  public final View bottomText;

  @NonNull
  public final View footerText;

  /**
   * Typed as the Shimmer library's frame layout, so callers can use its shimmer methods through
   * this field; the view under this ID must be of that type.
   */
  @NonNull
  public final ShimmerFrameLayout shareBtShimmerLayout;

  @NonNull
  public final View topText;

  /**
   * Called only from bind, once all four views have been found.
   */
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
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTemplateDataSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned View is the layout root; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_profile_template_data_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTemplateDataSkeletonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The lookup order sets what is reported: if footerText and topText are both absent, the break
    // happens at footerText and only that ID appears.
    missingId: {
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

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutProfileTemplateDataSkeletonBinding((ConstraintLayout) rootView, bottomText,
          footerText, shareBtShimmerLayout, topText);
    }
    // id still holds the value from the failed lookup, which is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
