/*
 * Binds the fragment_multi_tabs_view_pager layout to typed fields. It is built on a
 * CoordinatorLayout with an app bar, a tab layout, a ViewPager2, an extended floating action
 * button inside a container, a hiding linear layout and a loading progress bar. The inflate
 * methods end in bind, which looks up seven children by id and reuses the root itself for the
 * coordinator field. If a child is absent, bind throws with the first absent id. The private root
 * and the public fragmentCoordinatorLayout field refer to the same object.
 */
package com.obvodor.userprofile.databinding;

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
import com.obvodor.userprofile.R;

public final class FragmentMultiTabsViewPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as fragmentCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat fabBtContainer;

  @NonNull
  public final AppBarLayout fragmentAppBar;

  /**
   * Not a separate child view: bind fills this field with the root view cast to CoordinatorLayout.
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
      @NonNull LinearLayoutCompat fragmentHidingLinearLayout, @NonNull TabLayout fragmentTabLayout,
      @NonNull ViewPager2 multiTabFragmentViewPager,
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
    // No parent is given, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiTabsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind; attachment happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_tabs_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTabsViewPagerBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Views are checked in the order below, and the first null jumps past construction. If
    // fragment_app_bar and primary_action_fab are both missing, the exception names
    // fragment_app_bar.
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

      // The root serves as this field, so it needs no lookup or null check; the cast requires a
      // CoordinatorLayout root.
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

      // The root is cast again for the private field, giving two references to one view.
      return new FragmentMultiTabsViewPagerBinding((CoordinatorLayout) rootView, fabBtContainer,
          fragmentAppBar, fragmentCoordinatorLayout, fragmentHidingLinearLayout, fragmentTabLayout,
          multiTabFragmentViewPager, primaryActionFab, progressBarMultiTabs);
    }
    // id is the last value set before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
