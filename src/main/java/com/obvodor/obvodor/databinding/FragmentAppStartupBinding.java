/*
 * Gives typed access to the fragment_app_startup layout, rooted at a ConstraintLayout, through
 * eight required child views: two Guideline views, a ShapeableImageView, a Lottie animation view,
 * a progress bar and three text views. inflate builds the tree and hands the root to bind; bind
 * resolves each child id in field order, stops at the first one not found and throws with that
 * id's resource name, and otherwise passes all eight to the private constructor. Guidelines are
 * looked up and required like any other child even though they only position their siblings.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.obvodor.R;

public final class FragmentAppStartupBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final ProgressBar appLoadingProgress;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatTextView loadingReasonMessageTv;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView startupTagLine;

  private FragmentAppStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ProgressBar appLoadingProgress,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView loadingReasonMessageTv,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView startupTagLine) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.appLoadingProgress = appLoadingProgress;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.loadingReasonMessageTv = loadingReasonMessageTv;
    this.lottieAnimationView = lottieAnimationView;
    this.startupTagLine = startupTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent only after
    // inflation, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppStartupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup so the failure branch below can report which view
      // broke the chain; for example, if guideline2 is missing, the first three views have been
      // found, id equals R.id.guideline2, and the last four lookups never run.
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.app_loading_progress;
      ProgressBar appLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (appLoadingProgress == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline is a View with an id like the others, so a layout without it fails binding
      // just as a missing text view would.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_reason_message_tv;
      AppCompatTextView loadingReasonMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingReasonMessageTv == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      // Found the same way as the platform views; the lookup result is cast on assignment, so a
      // view of another class under this id would fail with ClassCastException.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.startup_tag_line;
      AppCompatTextView startupTagLine = ViewBindings.findChildViewById(rootView, id);
      if (startupTagLine == null) {
        break missingId;
      }

      // Runs only after all eight checks pass, so every field of the new binding is non-null as
      // its annotations state.
      return new FragmentAppStartupBinding((ConstraintLayout) rootView, appCompatTextView5,
          appLoadingProgress, guideline1, guideline2, imageView, loadingReasonMessageTv,
          lottieAnimationView, startupTagLine);
    }
    // Builds the error message from the resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
