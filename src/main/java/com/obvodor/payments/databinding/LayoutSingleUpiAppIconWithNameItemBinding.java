/*
 * Holds typed references to four child views of the layout_single_upi_app_icon_with_name_item
 * layout, whose root is a ConstraintLayout. inflate builds the tree and hands it to bind, and bind
 * checks is_app_selected_frame, is_selected_iv, outer_ring and upi_app_icon in that order. Binding
 * succeeds only when all four are found, and the first absent id is reported by name in a
 * NullPointerException.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.payments.R;

public final class LayoutSingleUpiAppIconWithNameItemBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout isAppSelectedFrame;

  @NonNull
  public final AppCompatImageView isSelectedIv;

  @NonNull
  public final ShapeableImageView outerRing;

  @NonNull
  public final AppCompatImageView upiAppIcon;

  private LayoutSingleUpiAppIconWithNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout isAppSelectedFrame, @NonNull AppCompatImageView isSelectedIv,
      @NonNull ShapeableImageView outerRing, @NonNull AppCompatImageView upiAppIcon) {
    this.rootView = rootView;
    this.isAppSelectedFrame = isAppSelectedFrame;
    this.isSelectedIv = isSelectedIv;
    this.outerRing = outerRing;
    this.upiAppIcon = upiAppIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleUpiAppIconWithNameItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleUpiAppIconWithNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root and not the parent;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_single_upi_app_icon_with_name_item, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleUpiAppIconWithNameItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so when the block breaks it holds exactly the id that
    // failed. For example, if outer_ring is missing, the two earlier views have already been
    // found, upi_app_icon is never looked up, and the error names outer_ring.
    missingId: {
      id = R.id.is_app_selected_frame;
      FrameLayout isAppSelectedFrame = ViewBindings.findChildViewById(rootView, id);
      if (isAppSelectedFrame == null) {
        break missingId;
      }

      id = R.id.is_selected_iv;
      AppCompatImageView isSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedIv == null) {
        break missingId;
      }

      id = R.id.outer_ring;
      ShapeableImageView outerRing = ViewBindings.findChildViewById(rootView, id);
      if (outerRing == null) {
        break missingId;
      }

      id = R.id.upi_app_icon;
      AppCompatImageView upiAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (upiAppIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutSingleUpiAppIconWithNameItemBinding((ConstraintLayout) rootView,
          isAppSelectedFrame, isSelectedIv, outerRing, upiAppIcon);
    }
    // Runs only after a break, turning the failing id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
