/*
 * Wraps a layout with no child ids to bind and keeps only its root, whose class is not fixed since
 * getRoot returns plain View.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvodor.content.R;

public final class ViewFeedElementDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewFeedElementDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedElementDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedElementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.view_feed_element_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedElementDividerBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null rootView is the only error bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFeedElementDividerBinding(rootView);
  }
}
