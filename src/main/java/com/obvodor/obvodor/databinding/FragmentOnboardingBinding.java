/*
 * Binds the fragment_onboarding layout, whose FrameLayout root is its only bound view, so bind
 * does no id lookups and can never report a missing child.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvodor.obvodor.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout onboardingFrameLayout;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout onboardingFrameLayout) {
    this.rootView = rootView;
    this.onboardingFrameLayout = onboardingFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so a null root is checked
    // here and reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing to the same FrameLayout. A root of any other class throws
    // ClassCastException.
    FrameLayout onboardingFrameLayout = (FrameLayout) rootView;

    return new FragmentOnboardingBinding((FrameLayout) rootView, onboardingFrameLayout);
  }
}
