/*
 * Gives typed access to the activity_base_call layout, whose root is the only view it exposes: the
 * same CoordinatorLayout comes back from getRoot and from callBaseActivityCoordinatorLayout. Both
 * inflate overloads end in bind, which rejects null and casts the root, so each instance holds one
 * object under two names.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

public final class ActivityBaseCallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout callBaseActivityCoordinatorLayout;

  private ActivityBaseCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout callBaseActivityCoordinatorLayout) {
    this.rootView = rootView;
    this.callBaseActivityCoordinatorLayout = callBaseActivityCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent, if any, only supplies layout parameters.
    // Attaching happens separately below, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_base_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the bound view is the root itself; a root of any class
    // other than CoordinatorLayout fails here with ClassCastException.
    CoordinatorLayout callBaseActivityCoordinatorLayout = (CoordinatorLayout) rootView;

    return new ActivityBaseCallBinding((CoordinatorLayout) rootView, callBaseActivityCoordinatorLayout);
  }
}
