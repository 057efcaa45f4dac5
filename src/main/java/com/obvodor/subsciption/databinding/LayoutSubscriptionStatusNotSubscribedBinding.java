/*
 * Binds the layout_subscription_status_not_subscribed layout, whose ConstraintLayout root holds
 * two lines of text and a subscribe button. inflate builds the tree and calls bind, which fetches
 * line1, line2 and subscribe_bt in that order and throws, naming the first one missing. On success
 * the three views become public final fields of the returned object.
 */
package com.obvodor.subsciption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.subsciption.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class LayoutSubscriptionStatusNotSubscribedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 is a TwoColorTextView while line2 is a plain AppCompatTextView, matching the types that
   * bind looks up.
   */
  @NonNull
  public final TwoColorTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  @NonNull
  public final AppCompatButton subscribeBt;

  private LayoutSubscriptionStatusNotSubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwoColorTextView line1, @NonNull AppCompatTextView line2,
      @NonNull AppCompatButton subscribeBt) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.subscribeBt = subscribeBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionStatusNotSubscribedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionStatusNotSubscribedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root get layout params from it; attaching, if
    // requested, happens on the next line and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_subscription_status_not_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionStatusNotSubscribedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.line1;
      TwoColorTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      AppCompatTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // subscribe_bt is also an id in the offer info layout, but each binding resolves it only
      // within its own root view.
      id = R.id.subscribe_bt;
      AppCompatButton subscribeBt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBt == null) {
        break missingId;
      }

      return new LayoutSubscriptionStatusNotSubscribedBinding((ConstraintLayout) rootView, line1,
          line2, subscribeBt);
    }
    // Reached only after a break, so id is the last one assigned, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
