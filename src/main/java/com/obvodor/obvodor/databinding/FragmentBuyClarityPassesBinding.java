/*
 * Wraps the layout R.layout.fragment_buy_clarity_passes, under a ConstraintLayout root, in typed
 * references to an app bar and a linear container. inflate builds the tree and delegates to bind,
 * which checks both children and throws on the first one that is absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentBuyClarityPassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat passesContainer;

  private FragmentBuyClarityPassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat passesContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.passesContainer = passesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyClarityPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the caller must add the root
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyClarityPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_clarity_passes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyClarityPassesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, not rootView itself, so the appbar ID set on
      // the root would not be found.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.passes_container;
      LinearLayoutCompat passesContainer = ViewBindings.findChildViewById(rootView, id);
      if (passesContainer == null) {
        break missingId;
      }

      // If the passes container is missing, id is left at R.id.passes_container and the thrown
      // message names it. Otherwise the root is cast to ConstraintLayout.
      return new FragmentBuyClarityPassesBinding((ConstraintLayout) rootView, appbar,
          passesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
