/*
 * Binds the still-loading layout: a LinearLayoutCompat root containing a ContentLoadingProgressBar
 * under R.id.loading_animation. inflate creates the tree and passes it to bind. bind finds the
 * progress bar and returns an object holding it and the root, or throws naming the missing id.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.content.R;

public final class ViewStillLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingAnimation;

  private ViewStillLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentLoadingProgressBar loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStillLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStillLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_still_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStillLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.loading_animation;
      ContentLoadingProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new ViewStillLoadingBinding((LinearLayoutCompat) rootView, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
