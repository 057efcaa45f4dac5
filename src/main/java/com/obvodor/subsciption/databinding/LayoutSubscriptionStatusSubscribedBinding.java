/*
 * Binds the layout_subscription_status_subscribed layout to typed view references. The inflate
 * methods expand the layout and pass its root to bind. bind looks up the one required text view by
 * its ID and wraps the root and that view in a new binding. Callers reach the root through getRoot
 * and the text view through the public field. bind casts the root to ConstraintLayout, so the
 * layout's top element must be a ConstraintLayout or binding fails with a ClassCastException.
 */
package com.obvodor.subsciption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.subsciption.R;

public final class LayoutSubscriptionStatusSubscribedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  private LayoutSubscriptionStatusSubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionStatusSubscribedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionStatusSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching and is added afterwards, so it still takes
    // layout params from parent when one is given. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_subscription_status_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionStatusSubscribedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one exit after it. That exit turns the
    // numeric ID into its resource name, so the exception says which view is missing.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      return new LayoutSubscriptionStatusSubscribedBinding((ConstraintLayout) rootView,
          appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
