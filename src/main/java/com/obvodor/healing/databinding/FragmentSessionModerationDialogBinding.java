/*
 * Binds a moderation dialog layout with a CoordinatorLayout root and eight required descendants:
 * two constraint containers, two linear containers, two text views, a horizontal scroller and a
 * progress bar. bind finds each by id in a fixed order and throws on the first one absent, naming
 * it. Callers receive either a binding whose references are all non-null or an exception, never a
 * partial object. Both inflate overloads end in bind, and the private constructor keeps that the
 * only path.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentSessionModerationDialogBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is a different view from
   * sessionModerationBottomSheet, which is a descendant found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView moderationDescriptionTv;

  @NonNull
  public final LinearLayoutCompat moderationOptionsContainer;

  @NonNull
  public final HorizontalScrollView moderationOptionsHv;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final ConstraintLayout sessionModerationBottomSheet;

  @NonNull
  public final ConstraintLayout sessionModerationHeader;

  /**
   * Several parameters share a type: two ConstraintLayouts, two LinearLayoutCompats and two
   * AppCompatTextViews. Swapped arguments would still compile, so bind must pass them in exactly
   * this order.
   */
  private FragmentSessionModerationDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView headerTv, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView moderationDescriptionTv,
      @NonNull LinearLayoutCompat moderationOptionsContainer,
      @NonNull HorizontalScrollView moderationOptionsHv, @NonNull ProgressBar progressPb,
      @NonNull ConstraintLayout sessionModerationBottomSheet,
      @NonNull ConstraintLayout sessionModerationHeader) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.layoutContainer = layoutContainer;
    this.moderationDescriptionTv = moderationDescriptionTv;
    this.moderationOptionsContainer = moderationOptionsContainer;
    this.moderationOptionsHv = moderationOptionsHv;
    this.progressPb = progressPb;
    this.sessionModerationBottomSheet = sessionModerationBottomSheet;
    this.sessionModerationHeader = sessionModerationHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionModerationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionModerationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, and addView runs only when attachToParent is
    // true. Then the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_session_moderation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionModerationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run from header_tv through session_moderation_header, with id set before each.
    // For example, if header_tv and layout_container are found but moderation_description_tv is
    // missing, the exception names moderation_description_tv and the later five are never
    // searched.
    missingId: {
      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.moderation_description_tv;
      AppCompatTextView moderationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (moderationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.moderation_options_container;
      LinearLayoutCompat moderationOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderationOptionsContainer == null) {
        break missingId;
      }

      id = R.id.moderation_options_hv;
      HorizontalScrollView moderationOptionsHv = ViewBindings.findChildViewById(rootView, id);
      if (moderationOptionsHv == null) {
        break missingId;
      }

      id = R.id.progress_pb;
      ProgressBar progressPb = ViewBindings.findChildViewById(rootView, id);
      if (progressPb == null) {
        break missingId;
      }

      // The bottom sheet container is found among the root's descendants like any other child; it
      // is not the root.
      id = R.id.session_moderation_bottom_sheet;
      ConstraintLayout sessionModerationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (sessionModerationBottomSheet == null) {
        break missingId;
      }

      id = R.id.session_moderation_header;
      ConstraintLayout sessionModerationHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionModerationHeader == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException. Argument
      // order here matches the constructor's parameter order.
      return new FragmentSessionModerationDialogBinding((CoordinatorLayout) rootView, headerTv,
          layoutContainer, moderationDescriptionTv, moderationOptionsContainer, moderationOptionsHv,
          progressPb, sessionModerationBottomSheet, sessionModerationHeader);
    }
    // Reached only through a break; id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
