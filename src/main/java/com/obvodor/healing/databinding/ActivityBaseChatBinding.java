/*
 * Wraps the activity_base_chat layout, whose root CoordinatorLayout is the only view it exposes;
 * getRoot and chatBaseActivityCoordinatorLayout return the same object. Both inflate overloads
 * delegate to bind, which checks for null and casts, and bind can also wrap a view the caller
 * already inflated.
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

public final class ActivityBaseChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout chatBaseActivityCoordinatorLayout;

  private ActivityBaseChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout chatBaseActivityCoordinatorLayout) {
    this.rootView = rootView;
    this.chatBaseActivityCoordinatorLayout = chatBaseActivityCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the parent only supplies layout
    // parameters; the manual attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so nothing is searched; a root that is not a
    // CoordinatorLayout throws ClassCastException at this cast.
    CoordinatorLayout chatBaseActivityCoordinatorLayout = (CoordinatorLayout) rootView;

    return new ActivityBaseChatBinding((CoordinatorLayout) rootView, chatBaseActivityCoordinatorLayout);
  }
}
