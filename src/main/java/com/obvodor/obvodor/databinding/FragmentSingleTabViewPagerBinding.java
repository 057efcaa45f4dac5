/*
 * Binds the views of the fragment_single_tab_view_pager layout, whose root is a CoordinatorLayout.
 * inflate inflates that layout and passes the root to bind. bind looks up five child ids in turn
 * and throws naming the first one it cannot find. The root itself is not looked up: bind casts it
 * and stores it both as rootView and as fragmentCoordinatorLayout, so those two fields hold the
 * same object.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvodor.obvodor.R;

public final class FragmentSingleTabViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final AppBarLayout fragmentAppBar;

  /**
   * Not found by id; bind assigns the root here, so this is the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinatorLayout;

  @NonNull
  public final LinearLayoutCompat fragmentHidingLinearLayout;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Called only from bind, once all five lookups have returned views.
   */
  private FragmentSingleTabViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabSearch, @NonNull AppBarLayout fragmentAppBar,
      @NonNull CoordinatorLayout fragmentCoordinatorLayout,
      @NonNull LinearLayoutCompat fragmentHidingLinearLayout, @NonNull RecyclerView loadMoreView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fabSearch = fabSearch;
    this.fragmentAppBar = fragmentAppBar;
    this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
    this.fragmentHidingLinearLayout = fragmentHidingLinearLayout;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentSingleTabViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleTabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the false flag keeps the inflater from
    // attaching it.
    View root = inflater.inflate(R.layout.fragment_single_tab_view_pager, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; see the cast below.
   */
  @NonNull
  public static FragmentSingleTabViewPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fragment_app_bar;
      AppBarLayout fragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppBar == null) {
        break missingId;
      }

      // Runs after the first two lookups and before the last three, so with a root of another type
      // ClassCastException comes before any later missing view; id is unchanged because nothing is
      // looked up here.
      CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_hiding_linear_layout;
      LinearLayoutCompat fragmentHidingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHidingLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentSingleTabViewPagerBinding((CoordinatorLayout) rootView, fabSearch,
          fragmentAppBar, fragmentCoordinatorLayout, fragmentHidingLinearLayout, loadMoreView,
          swipeContainer);
    }
    // id holds the first failed lookup; if the four earlier views exist but swipe_container does
    // not, the message ends in id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
