/*
 * Holds typed references to the seven child views of the layout_default_upi_app layout, whose root
 * is a ConstraintLayout. Either inflate overload builds the view tree from that layout resource
 * and passes it to bind. bind looks up each child by id in a fixed order and stops at the first
 * one not found. The constructor only stores what bind found, and none of the fields change after
 * that.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.payments.R;

public final class LayoutDefaultUpiAppBinding implements ViewBinding {
  /**
   * Kept private so that callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultAppInfoLl;

  @NonNull
  public final ShapeableImageView defaultUpiAppIcon;

  @NonNull
  public final AppCompatTextView defaultUpiAppName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView isSelectedIv;

  @NonNull
  public final ShapeableImageView outerRing;

  @NonNull
  public final AppCompatTextView showMoreUpiAppsBt;

  private LayoutDefaultUpiAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultAppInfoLl, @NonNull ShapeableImageView defaultUpiAppIcon,
      @NonNull AppCompatTextView defaultUpiAppName, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView isSelectedIv, @NonNull ShapeableImageView outerRing,
      @NonNull AppCompatTextView showMoreUpiAppsBt) {
    this.rootView = rootView;
    this.defaultAppInfoLl = defaultAppInfoLl;
    this.defaultUpiAppIcon = defaultUpiAppIcon;
    this.defaultUpiAppName = defaultUpiAppName;
    this.frameLayout = frameLayout;
    this.isSelectedIv = isSelectedIv;
    this.outerRing = outerRing;
    this.showMoreUpiAppsBt = showMoreUpiAppsBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultUpiAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left detached, and its root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultUpiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the layout's own root rather
    // than the parent; parent only supplies the layout params here, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.layout_default_upi_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultUpiAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if default_upi_app_icon is absent, the block exits with id still holding that
    // view's id, no later lookups run, and the message names that view.
    missingId: {
      id = R.id.default_app_info_ll;
      // findChildViewById searches the descendants of rootView, so an id placed on rootView itself
      // is not matched.
      ConstraintLayout defaultAppInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (defaultAppInfoLl == null) {
        break missingId;
      }

      id = R.id.default_upi_app_icon;
      ShapeableImageView defaultUpiAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultUpiAppIcon == null) {
        break missingId;
      }

      id = R.id.default_upi_app_name;
      AppCompatTextView defaultUpiAppName = ViewBindings.findChildViewById(rootView, id);
      if (defaultUpiAppName == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.show_more_upi_apps_bt;
      AppCompatTextView showMoreUpiAppsBt = ViewBindings.findChildViewById(rootView, id);
      if (showMoreUpiAppsBt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new LayoutDefaultUpiAppBinding((ConstraintLayout) rootView, defaultAppInfoLl,
          defaultUpiAppIcon, defaultUpiAppName, frameLayout, isSelectedIv, outerRing,
          showMoreUpiAppsBt);
    }
    // getResourceName turns the numeric id into its readable resource name, so the error shows
    // which view is missing instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
