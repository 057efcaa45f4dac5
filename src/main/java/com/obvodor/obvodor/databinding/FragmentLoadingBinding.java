/*
 * Binds the views of the fragment_loading layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up the progress bar and the toolbar by id and stores them
 * with the root FrameLayout. Instances are only made through these static methods, and a layout
 * lacking either view makes bind throw instead of returning a partial binding.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvodor.obvodor.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar appIsLoadingProgress;

  @NonNull
  public final MaterialToolbar toolbarHome;

  private FragmentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar appIsLoadingProgress, @NonNull MaterialToolbar toolbarHome) {
    this.rootView = rootView;
    this.appIsLoadingProgress = appIsLoadingProgress;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own top view, which
    // bind must receive as its root; a non-null parent still supplies layout params, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below, so reaching the
    // return means both views exist; lookups run in order, so if both are missing the message
    // names the progress bar's id.
    missingId: {
      id = R.id.app_is_loadingProgress;
      ProgressBar appIsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (appIsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      MaterialToolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentLoadingBinding((FrameLayout) rootView, appIsLoadingProgress,
          toolbarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
