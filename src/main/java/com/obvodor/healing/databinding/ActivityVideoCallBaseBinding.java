/*
 * Provides typed access to activity_video_call_base, a layout whose root CoordinatorLayout is the
 * one view exposed, both through getRoot and through videoCallBaseActivityCoordinatorLayout. Every
 * instance comes from bind, reached either directly with an existing view or through the inflate
 * overloads after inflating the layout.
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

public final class ActivityVideoCallBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout videoCallBaseActivityCoordinatorLayout;

  private ActivityVideoCallBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout videoCallBaseActivityCoordinatorLayout) {
    this.rootView = rootView;
    this.videoCallBaseActivityCoordinatorLayout = videoCallBaseActivityCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, when given, only supplies layout parameters. Attaching is
    // left to the lines below, which throw NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_video_call_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed field is the root itself, so there is no child search; a root of a different
    // class fails this cast with ClassCastException.
    CoordinatorLayout videoCallBaseActivityCoordinatorLayout = (CoordinatorLayout) rootView;

    return new ActivityVideoCallBaseBinding((CoordinatorLayout) rootView, videoCallBaseActivityCoordinatorLayout);
  }
}
