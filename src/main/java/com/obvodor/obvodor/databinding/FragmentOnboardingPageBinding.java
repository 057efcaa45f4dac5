/*
 * Binds the fragment_onboarding_page layout: a ConstraintLayout root holding a Guideline, a
 * FrameLayout, an image view and a MaterialButton. inflate and bind follow the same path as the
 * other bindings, with bind checking four child ids and throwing with the first missing one named.
 * pageConstraintLayout is the root itself, taken by a cast between the guideline lookup and the
 * rest, so it needs no null check.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so it is found like any other child and must be present for bind
   * to succeed.
   */
  @NonNull
  public final Guideline horizontalMiddleGuideline;

  @NonNull
  public final ConstraintLayout pageConstraintLayout;

  @NonNull
  public final FrameLayout pageFrameLayout;

  @NonNull
  public final AppCompatImageView pageImageView1;

  @NonNull
  public final MaterialButton pageNextButton;

  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalMiddleGuideline,
      @NonNull ConstraintLayout pageConstraintLayout, @NonNull FrameLayout pageFrameLayout,
      @NonNull AppCompatImageView pageImageView1, @NonNull MaterialButton pageNextButton) {
    this.rootView = rootView;
    this.horizontalMiddleGuideline = horizontalMiddleGuideline;
    this.pageConstraintLayout = pageConstraintLayout;
    this.pageFrameLayout = pageFrameLayout;
    this.pageImageView1 = pageImageView1;
    this.pageNextButton = pageNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and bound. A given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If the guideline is missing, the break happens before the root is cast. The exception then
    // names horizontal_middle_guideline even when the root is of the wrong class.
    missingId: {
      id = R.id.horizontal_middle_guideline;
      Guideline horizontalMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMiddleGuideline == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, but only once the guideline was
      // found.
      ConstraintLayout pageConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.page_frame_layout;
      FrameLayout pageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageFrameLayout == null) {
        break missingId;
      }

      id = R.id.page_image_view1;
      AppCompatImageView pageImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (pageImageView1 == null) {
        break missingId;
      }

      id = R.id.page_next_button;
      MaterialButton pageNextButton = ViewBindings.findChildViewById(rootView, id);
      if (pageNextButton == null) {
        break missingId;
      }

      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView,
          horizontalMiddleGuideline, pageConstraintLayout, pageFrameLayout, pageImageView1,
          pageNextButton);
    }
    // id holds the failed lookup; for example, the message ends in id/page_next_button when the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
