/*
 * Binds a layout whose only element is a LottieAnimationView, so the root is the entire content
 * and no child lookups are made. inflate creates the view and calls bind, which checks for null,
 * casts the root and stores it in both fields. A root of any other type fails at the cast.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvodor.obvodor.R;

public final class LayoutSparkleLottieAnimationBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView layoutSparkleLottieAnimationView;

  private LayoutSparkleLottieAnimationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView layoutSparkleLottieAnimationView) {
    this.rootView = rootView;
    this.layoutSparkleLottieAnimationView = layoutSparkleLottieAnimationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSparkleLottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSparkleLottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sparkle_lottie_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSparkleLottieAnimationBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure this method reports by itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView;

    // rootView and layoutSparkleLottieAnimationView are the same object, so either field controls
    // the one animation view.
    return new LayoutSparkleLottieAnimationBinding((LottieAnimationView) rootView,
         lottieAnimationView);
  }
}
