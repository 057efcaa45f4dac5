/*
 * Gives typed access to the views of layout_nav_footer: the root, a LinearLayoutCompat and a text
 * view named for the app version. Either inflate overload builds the tree and passes it to bind.
 * bind takes the root itself as one field, looks up the two children and returns a holder that
 * never changes.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutNavFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutNavFooter;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView navDrawViewAppVersion;

  private LayoutNavFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNavFooter, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView navDrawViewAppVersion) {
    this.rootView = rootView;
    this.layoutNavFooter = layoutNavFooter;
    this.linearLayout = linearLayout;
    this.navDrawViewAppVersion = navDrawViewAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the footer root itself; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nav_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavFooterBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before either child
      // lookup runs.
      ConstraintLayout layoutNavFooter = (ConstraintLayout) rootView;

      // The linearLayout id is checked before navDraw_view_appVersion, so it is the one reported
      // when both are absent.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.navDraw_view_appVersion;
      AppCompatTextView navDrawViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (navDrawViewAppVersion == null) {
        break missingId;
      }

      // The root passed here and layoutNavFooter are one view, cast twice.
      return new LayoutNavFooterBinding((ConstraintLayout) rootView, layoutNavFooter, linearLayout,
          navDrawViewAppVersion);
    }
    // id holds the id that failed, so the message names it, for example one ending in
    // id/navDraw_view_appVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
