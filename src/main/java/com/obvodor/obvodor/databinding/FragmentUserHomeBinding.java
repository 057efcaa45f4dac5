/*
 * Inflates the fragment_user_home layout and keeps typed references to its ConstraintLayout root,
 * a TabLayout, a ViewPager, an AppBarLayout and a CollapsingToolbarLayout. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves the four children by id among the
 * descendants of the root and throws on the first that is absent. The private constructor is
 * reached only after all four are found, so every public field is non-null and stays fixed.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvodor.obvodor.R;

public final class FragmentUserHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final AppBarLayout userHomeAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout userHomeCollapsingToolbar;

  private FragmentUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout myTabLayout, @NonNull ViewPager myViewPager,
      @NonNull AppBarLayout userHomeAppBarLayout,
      @NonNull CollapsingToolbarLayout userHomeCollapsingToolbar) {
    this.rootView = rootView;
    this.myTabLayout = myTabLayout;
    this.myViewPager = myViewPager;
    this.userHomeAppBarLayout = userHomeAppBarLayout;
    this.userHomeCollapsingToolbar = userHomeCollapsingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, because inflating with true would return
    // the parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both my_tab_layout and my_view_pager are
      // missing, only my_tab_layout appears in the exception.
      id = R.id.my_tab_layout;
      TabLayout myTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTabLayout == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.user_home_app_bar_layout;
      AppBarLayout userHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.user_home_collapsing_toolbar;
      CollapsingToolbarLayout userHomeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userHomeCollapsingToolbar == null) {
        break missingId;
      }

      // The cast requires fragment_user_home to have a ConstraintLayout as its root element.
      return new FragmentUserHomeBinding((ConstraintLayout) rootView, myTabLayout, myViewPager,
          userHomeAppBarLayout, userHomeCollapsingToolbar);
    }
    // Reached only through a break, so id always holds the id of the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
