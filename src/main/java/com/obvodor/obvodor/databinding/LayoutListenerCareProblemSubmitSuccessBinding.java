/*
 * Gives typed access to the views of layout_listener_care_problem_submit_success. Both inflate
 * overloads build the view tree and hand it to bind. bind can also wrap a tree that was inflated
 * elsewhere. It resolves each required child by id and returns an immutable holder, or throws if
 * any child is absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutListenerCareProblemSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout submitSuccessRoot;

  @NonNull
  public final AppCompatTextView successHeadingTv;

  @NonNull
  public final AppCompatImageView successTickIv;

  private LayoutListenerCareProblemSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout submitSuccessRoot, @NonNull AppCompatTextView successHeadingTv,
      @NonNull AppCompatImageView successTickIv) {
    this.rootView = rootView;
    this.submitSuccessRoot = submitSuccessRoot;
    this.successHeadingTv = successHeadingTv;
    this.successTickIv = successTickIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListenerCareProblemSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout
    // attributes set on the XML root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListenerCareProblemSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root instead of the parent; a parent that is
    // given still supplies layout params. Attaching is done just below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_listener_care_problem_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListenerCareProblemSubmitSuccessBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup runs.
      ConstraintLayout submitSuccessRoot = (ConstraintLayout) rootView;

      id = R.id.success_heading_tv;
      AppCompatTextView successHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (successHeadingTv == null) {
        break missingId;
      }

      id = R.id.success_tick_iv;
      AppCompatImageView successTickIv = ViewBindings.findChildViewById(rootView, id);
      if (successTickIv == null) {
        break missingId;
      }

      return new LayoutListenerCareProblemSubmitSuccessBinding((ConstraintLayout) rootView,
          submitSuccessRoot, successHeadingTv, successTickIv);
    }
    // id still holds the last id tried, so the message names the missing view; for example, a
    // missing tick image gives a resource name ending in id/success_tick_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
