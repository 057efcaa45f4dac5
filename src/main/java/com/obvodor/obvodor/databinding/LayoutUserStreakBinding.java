/*
 * Binds the views of the layout_user_streak layout to typed final fields: a streak icon, status
 * and detail texts, a refresh button with its container, and a divider view. Either inflate method
 * creates the tree and passes its root to bind. bind checks eleven child ids in a fixed order and
 * builds the binding only when every one is present. The root itself is exposed twice, as the
 * value of getRoot and as layoutHidingStreakLayoutRoot. A missing child stops the lookups and
 * raises an exception naming that child's id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutUserStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageStreakIv;

  @NonNull
  public final AppCompatTextView lastFetchedTime;

  /**
   * Holds the same object as rootView. bind takes it by casting the root rather than by searching
   * among the children.
   */
  @NonNull
  public final ConstraintLayout layoutHidingStreakLayoutRoot;

  /**
   * Typed as a plain View, so any view class placed under line_view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout llStreakDetail;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final ConstraintLayout refreshContainer;

  @NonNull
  public final LinearLayoutCompat streakCountContainer;

  @NonNull
  public final AppCompatTextView streakDetailTv1;

  @NonNull
  public final AppCompatTextView streakDetailTv2;

  @NonNull
  public final ConstraintLayout streakStatusGroup;

  @NonNull
  public final AppCompatTextView streakStatusTv;

  private LayoutUserStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStreakIv, @NonNull AppCompatTextView lastFetchedTime,
      @NonNull ConstraintLayout layoutHidingStreakLayoutRoot, @NonNull View lineView,
      @NonNull ConstraintLayout llStreakDetail, @NonNull AppCompatImageView refreshButton,
      @NonNull ConstraintLayout refreshContainer,
      @NonNull LinearLayoutCompat streakCountContainer,
      @NonNull AppCompatTextView streakDetailTv1, @NonNull AppCompatTextView streakDetailTv2,
      @NonNull ConstraintLayout streakStatusGroup, @NonNull AppCompatTextView streakStatusTv) {
    this.rootView = rootView;
    this.imageStreakIv = imageStreakIv;
    this.lastFetchedTime = lastFetchedTime;
    this.layoutHidingStreakLayoutRoot = layoutHidingStreakLayoutRoot;
    this.lineView = lineView;
    this.llStreakDetail = llStreakDetail;
    this.refreshButton = refreshButton;
    this.refreshContainer = refreshContainer;
    this.streakCountContainer = streakCountContainer;
    this.streakDetailTv1 = streakDetailTv1;
    this.streakDetailTv2 = streakDetailTv2;
    this.streakStatusGroup = streakStatusGroup;
    this.streakStatusTv = streakStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is also the object held in
    // layoutHidingStreakLayoutRoot.
    return rootView;
  }

  @NonNull
  public static LayoutUserStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only provides layout params. The
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserStreakBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at exactly the view
    // that was not found.
    missingId: {
      id = R.id.image_streakIv;
      AppCompatImageView imageStreakIv = ViewBindings.findChildViewById(rootView, id);
      if (imageStreakIv == null) {
        break missingId;
      }

      id = R.id.last_fetched_time;
      AppCompatTextView lastFetchedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastFetchedTime == null) {
        break missingId;
      }

      // This cast runs after only two lookups, so a root of the wrong type throws
      // ClassCastException here, before line_view and the later ids are checked.
      ConstraintLayout layoutHidingStreakLayoutRoot = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches beneath rootView, which is why the root's own view
      // is taken by the cast above instead.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_streak_detail;
      ConstraintLayout llStreakDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStreakDetail == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      ConstraintLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.streak_count_container;
      LinearLayoutCompat streakCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakCountContainer == null) {
        break missingId;
      }

      id = R.id.streak_detailTv1;
      AppCompatTextView streakDetailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (streakDetailTv1 == null) {
        break missingId;
      }

      id = R.id.streak_detailTv2;
      AppCompatTextView streakDetailTv2 = ViewBindings.findChildViewById(rootView, id);
      if (streakDetailTv2 == null) {
        break missingId;
      }

      id = R.id.streak_status_group;
      ConstraintLayout streakStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (streakStatusGroup == null) {
        break missingId;
      }

      id = R.id.streak_statusTv;
      AppCompatTextView streakStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (streakStatusTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. That is what lets every field be declared
      // NonNull.
      return new LayoutUserStreakBinding((ConstraintLayout) rootView, imageStreakIv,
          lastFetchedTime, layoutHidingStreakLayoutRoot, lineView, llStreakDetail, refreshButton,
          refreshContainer, streakCountContainer, streakDetailTv1, streakDetailTv2,
          streakStatusGroup, streakStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports just the first missing id in lookup order. For example, with both
    // refresh_button and streak_statusTv absent, the message names refresh_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
