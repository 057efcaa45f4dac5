/*
 * Holds typed references to the views of the fragment_buy_subscription_dialog layout. The inflate
 * overloads inflate that layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up four required children by id and fails with the resource name of the first one missing.
 * The resulting object exposes those children as public final fields and the FrameLayout root
 * through getRoot.
 */
package com.obvodor.subsciption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.subsciption.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class FragmentBuySubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TwoColorTextView titleTv;

  @NonNull
  public final TwoColorTextView withListenerTv;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private FragmentBuySubscriptionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat containerLl, @NonNull ProgressBar progressBar,
      @NonNull TwoColorTextView titleTv, @NonNull TwoColorTextView withListenerTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.withListenerTv = withListenerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuySubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false so the view is added below only when asked. attachToParent set to
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySubscriptionDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container_ll;
      LinearLayoutCompat containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TwoColorTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.with_listener_tv;
      TwoColorTextView withListenerTv = ViewBindings.findChildViewById(rootView, id);
      if (withListenerTv == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's FrameLayout root; binding a view of any other
      // type throws ClassCastException.
      return new FragmentBuySubscriptionDialogBinding((FrameLayout) rootView, containerLl,
          progressBar, titleTv, withListenerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
