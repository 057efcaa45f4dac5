/*
 * Wraps the main activity layout so its views can be used as typed fields. Callers get an instance
 * from an inflate method, which builds the view tree and hands its root to bind, or call bind
 * directly on a tree inflated elsewhere. bind looks up each required child by id and fails at once
 * if one is absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView callerTitleTv;

  @NonNull
  public final FrameLayout incomingRequestBanner;

  /**
   * Only bind calls this, after every child has been found, so none of the fields is ever null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView callerTitleTv, @NonNull FrameLayout incomingRequestBanner) {
    this.rootView = rootView;
    this.callerTitleTv = callerTitleTv;
    this.incomingRequestBanner = incomingRequestBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, because attaching through the
    // inflater would return the parent instead. The parent still supplies layout params, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caller_title_tv;
      AppCompatTextView callerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (callerTitleTv == null) {
        break missingId;
      }

      id = R.id.incoming_request_banner;
      FrameLayout incomingRequestBanner = ViewBindings.findChildViewById(rootView, id);
      if (incomingRequestBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, callerTitleTv,
          incomingRequestBanner);
    }
    // id still holds the last id tried. If caller_title_tv were absent, its resource name goes
    // into the message, so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
