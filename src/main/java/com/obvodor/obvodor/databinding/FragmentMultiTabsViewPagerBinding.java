/*
 * Binds the views of the fragment_multi_tabs_view_pager layout to typed fields: the app bar with
 * its tab layout, the ViewPager2, the extended FAB and its container, a hiding linear layout and a
 * content loading progress bar. inflate creates the tree and hands its root to bind, which looks
 * each child up by id in a fixed order and constructs the binding only once all are found. The
 * root CoordinatorLayout is stored twice, as rootView for getRoot and as
 * fragmentCoordinatorLayout, so both fields point to the same view. A missing child makes bind
 * throw with its resource name rather than return a binding with null fields.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obvodor.obvodor.R;

public final class FragmentMultiTabsViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat fabBtContainer;

  @NonNull
  public final AppBarLayout fragmentAppBar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinatorLayout;

  @NonNull
  public final LinearLayoutCompat fragmentHidingLinearLayout;

  @NonNull
  public final TabLayout fragmentTabLayout;

  @NonNull
  public final ViewPager2 multiTabFragmentViewPager;

  @NonNull
  public final ExtendedFloatingActionButton primaryActionFab;

  @NonNull
  public final ContentLoadingProgressBar progressBarMultiTabs;

  private FragmentMultiTabsViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat fabBtContainer, @NonNull AppBarLayout fragmentAppBar,
      @NonNull CoordinatorLayout fragmentCoordinatorLayout,
      @NonNull LinearLayoutCompat fragmentHidingLinearLayout,
      @NonNull TabLayout fragmentTabLayout, @NonNull ViewPager2 multiTabFragmentViewPager,
      @NonNull ExtendedFloatingActionButton primaryActionFab,
      @NonNull ContentLoadingProgressBar progressBarMultiTabs) {
    this.rootView = rootView;
    this.fabBtContainer = fabBtContainer;
    this.fragmentAppBar = fragmentAppBar;
    this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
    this.fragmentHidingLinearLayout = fragmentHidingLinearLayout;
    this.fragmentTabLayout = fragmentTabLayout;
    this.multiTabFragmentViewPager = multiTabFragmentViewPager;
    this.primaryActionFab = primaryActionFab;
    this.progressBarMultiTabs = progressBarMultiTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiTabsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiTabsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own top view, which bind needs as its root;
    // a non-null parent still provides layout params, and the view is added to it only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_multi_tabs_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTabsViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw after this block with id left at that lookup's
    // value, so only the first missing view in the order below is reported. For instance, with
    // fragment_tab_layout absent, the first two lookups succeed, the fourth breaks, and the pager,
    // FAB and progress bar are never searched.
    missingId: {
      id = R.id.fab_bt_container;
      LinearLayoutCompat fabBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabBtContainer == null) {
        break missingId;
      }

      id = R.id.fragment_app_bar;
      AppBarLayout fragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppBar == null) {
        break missingId;
      }

      // The coordinator layout is the root itself, so it is taken by cast and needs no null check;
      // a root that is not a CoordinatorLayout fails here with a ClassCastException once the first
      // two lookups have succeeded.
      CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_hiding_linear_layout;
      LinearLayoutCompat fragmentHidingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHidingLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tab_layout;
      TabLayout fragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.multi_tab_fragment_view_pager;
      ViewPager2 multiTabFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (multiTabFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.primary_action_fab;
      ExtendedFloatingActionButton primaryActionFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionFab == null) {
        break missingId;
      }

      id = R.id.progress_bar_multi_tabs;
      ContentLoadingProgressBar progressBarMultiTabs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMultiTabs == null) {
        break missingId;
      }

      // This second cast of rootView succeeds whenever the one above did, and yields the same
      // object passed as fragmentCoordinatorLayout.
      return new FragmentMultiTabsViewPagerBinding((CoordinatorLayout) rootView, fabBtContainer,
          fragmentAppBar, fragmentCoordinatorLayout, fragmentHidingLinearLayout, fragmentTabLayout,
          multiTabFragmentViewPager, primaryActionFab, progressBarMultiTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name from getResourceName, so a missing FAB is
    // reported by its primary_action_fab entry rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
