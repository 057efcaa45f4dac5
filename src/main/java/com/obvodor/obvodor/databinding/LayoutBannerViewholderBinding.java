/*
 * Inflates or wraps the layout_banner_viewholder layout and holds typed references to its banner
 * image, inner banner ConstraintLayout and MaterialCardView under a ConstraintLayout root. inflate
 * inflates the layout and hands its root to bind. bind finds the three children in a fixed order
 * and returns a fully set binding, or throws naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class LayoutBannerViewholderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final ConstraintLayout bannerViewLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  private LayoutBannerViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImageView, @NonNull ConstraintLayout bannerViewLayout,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bannerViewLayout = bannerViewLayout;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the attachToParent check, which
    // must not see a null parent when true.
    View root = inflater.inflate(R.layout.layout_banner_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerViewholderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order image, inner layout, card, and the first absent one is the id named
    // in the exception.
    missingId: {
      id = R.id.banner_image_view;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_view_layout;
      ConstraintLayout bannerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // Reached only after all three views were found.
      return new LayoutBannerViewholderBinding((ConstraintLayout) rootView, bannerImageView,
          bannerViewLayout, materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
