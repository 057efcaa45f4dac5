/*
 * Binds a layout whose only exposed view is its FrameLayout root, so bind performs no id lookups.
 * The container field and getRoot return the same object. Both inflate overloads end in bind.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

public final class FragmentRequestingVideoCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fullScreenRequestLayoutContainer;

  private FragmentRequestingVideoCallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fullScreenRequestLayoutContainer) {
    this.rootView = rootView;
    this.fullScreenRequestLayoutContainer = fullScreenRequestLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_requesting_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestingVideoCallBinding bind(@NonNull View rootView) {
    // A null rootView would pass the cast below and build a binding full of nulls, so it is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container, and it must be a FrameLayout or the cast throws a
    // ClassCastException.
    FrameLayout fullScreenRequestLayoutContainer = (FrameLayout) rootView;

    return new FragmentRequestingVideoCallBinding((FrameLayout) rootView,
        fullScreenRequestLayoutContainer);
  }
}
