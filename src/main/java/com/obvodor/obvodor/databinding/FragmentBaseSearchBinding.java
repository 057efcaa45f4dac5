/*
 * Wraps the layout R.layout.fragment_base_search in typed references to its search view, a frame
 * container and a toolbar, under a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on a tree that already exists. bind
 * either returns a binding with every field set or throws, so no field is ever null.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvodor.obvodor.R;

public final class FragmentBaseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView fragmentBaseSearchSearchView;

  @NonNull
  public final FrameLayout navHostSearch;

  @NonNull
  public final MaterialToolbar toolbarSearch;

  private FragmentBaseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView fragmentBaseSearchSearchView, @NonNull FrameLayout navHostSearch,
      @NonNull MaterialToolbar toolbarSearch) {
    this.rootView = rootView;
    this.fragmentBaseSearchSearchView = fragmentBaseSearchSearchView;
    this.navHostSearch = navHostSearch;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind needs. A given parent still supplies layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_base_search_search_view;
      SearchView fragmentBaseSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseSearchSearchView == null) {
        break missingId;
      }

      id = R.id.nav_host_search;
      FrameLayout navHostSearch = ViewBindings.findChildViewById(rootView, id);
      if (navHostSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      MaterialToolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new FragmentBaseSearchBinding((ConstraintLayout) rootView,
          fragmentBaseSearchSearchView, navHostSearch, toolbarSearch);
    }
    // id still holds the ID being looked up when the block was left, so a layout without the
    // toolbar reports a name ending in id/toolbar_search. The cast above runs only once all three
    // children are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
