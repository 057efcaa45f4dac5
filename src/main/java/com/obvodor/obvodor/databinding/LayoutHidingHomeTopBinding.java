/*
 * Binds the top section of the hiding home page: a ConstraintLayout root with eight required
 * children, among them text views, badge and status images, a status container, a horizontal
 * scroller and an inbox container. inflate inflates the layout unattached, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up each child by id in a fixed order,
 * and the first missing one ends the search with a NullPointerException naming that id. The root
 * is exposed twice: through getRoot and as layoutHidingHomeTop.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutHidingHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final AppCompatImageView clarityOfficialBadge;

  @NonNull
  public final AppCompatImageView clarityOfficialStatus;

  @NonNull
  public final ConstraintLayout clarityOfficialStatusLl;

  @NonNull
  public final AppCompatTextView claritySubTv;

  @NonNull
  public final AppCompatTextView clarityTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout inboxLayout;

  /**
   * The root view itself, cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutHidingHomeTop;

  /**
   * Private; only bind constructs instances, so every field holds a found, non-null view.
   */
  private LayoutHidingHomeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView25,
      @NonNull AppCompatImageView clarityOfficialBadge,
      @NonNull AppCompatImageView clarityOfficialStatus,
      @NonNull ConstraintLayout clarityOfficialStatusLl,
      @NonNull AppCompatTextView claritySubTv, @NonNull AppCompatTextView clarityTv,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ConstraintLayout inboxLayout, @NonNull ConstraintLayout layoutHidingHomeTop) {
    this.rootView = rootView;
    this.appCompatTextView25 = appCompatTextView25;
    this.clarityOfficialBadge = clarityOfficialBadge;
    this.clarityOfficialStatus = clarityOfficialStatus;
    this.clarityOfficialStatusLl = clarityOfficialStatusLl;
    this.claritySubTv = claritySubTv;
    this.clarityTv = clarityTv;
    this.horizontalScrollView = horizontalScrollView;
    this.inboxLayout = inboxLayout;
    this.layoutHidingHomeTop = layoutHidingHomeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHidingHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHidingHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the root bind expects, not the parent; with
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_hiding_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child, or a ClassCastException if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutHidingHomeTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break reports the right view; for example, a
      // missing inbox_layout leaves R.id.inbox_layout in id.
      id = R.id.appCompatTextView25;
      AppCompatTextView appCompatTextView25 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView25 == null) {
        break missingId;
      }

      id = R.id.clarity_official_badge;
      AppCompatImageView clarityOfficialBadge = ViewBindings.findChildViewById(rootView, id);
      if (clarityOfficialBadge == null) {
        break missingId;
      }

      id = R.id.clarity_official_status;
      AppCompatImageView clarityOfficialStatus = ViewBindings.findChildViewById(rootView, id);
      if (clarityOfficialStatus == null) {
        break missingId;
      }

      id = R.id.clarity_official_status_ll;
      ConstraintLayout clarityOfficialStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (clarityOfficialStatusLl == null) {
        break missingId;
      }

      id = R.id.clarity_sub_tv;
      AppCompatTextView claritySubTv = ViewBindings.findChildViewById(rootView, id);
      if (claritySubTv == null) {
        break missingId;
      }

      id = R.id.clarity_tv;
      AppCompatTextView clarityTv = ViewBindings.findChildViewById(rootView, id);
      if (clarityTv == null) {
        break missingId;
      }

      // This child is the framework HorizontalScrollView rather than an AppCompat widget, and its
      // field keeps that type.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.inbox_layout;
      ConstraintLayout inboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxLayout == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root of the wrong type only fails with a
      // ClassCastException once every child has been found.
      ConstraintLayout layoutHidingHomeTop = (ConstraintLayout) rootView;

      // Reached only when all eight lookups have succeeded; the root fills both the rootView and
      // the layoutHidingHomeTop parameters.
      return new LayoutHidingHomeTopBinding((ConstraintLayout) rootView, appCompatTextView25,
          clarityOfficialBadge, clarityOfficialStatus, clarityOfficialStatusLl, claritySubTv,
          clarityTv, horizontalScrollView, inboxLayout, layoutHidingHomeTop);
    }
    // Reached only by a break; the resource name has the form com.obvodor.obvodor:id/clarity_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
