/*
 * Binds the views of the fragment_discover_obvodor layout. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up eleven child views by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. A caller
 * therefore gets either a binding with every field set or an exception, never a partly filled
 * binding. All references are final, so a binding stays tied to the one tree it was built from.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvodor.obvodor.R;

/**
 * Holds typed references to the views of fragment_discover_obvodor, looked up once by bind so
 * callers need no findViewById calls.
 */
public final class FragmentDiscoverObvodorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final ConstraintLayout myToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat progressBarLinearLayout;

  @NonNull
  public final AppCompatTextView progressBarSearchText;

  @NonNull
  public final AppCompatEditText searchBarEditText;

  @NonNull
  public final AppCompatImageView searchBarIcon;

  @NonNull
  public final LinearLayoutCompat searchLinearLayout;

  @NonNull
  public final ViewPager searchResultsViewPager;

  @NonNull
  public final ScrollView swipeContainer;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without checking them.
   */
  private FragmentDiscoverObvodorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loadMoreView, @NonNull TabLayout myTabLayout,
      @NonNull ConstraintLayout myToolbar, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LinearLayoutCompat progressBarLinearLayout,
      @NonNull AppCompatTextView progressBarSearchText,
      @NonNull AppCompatEditText searchBarEditText, @NonNull AppCompatImageView searchBarIcon,
      @NonNull LinearLayoutCompat searchLinearLayout, @NonNull ViewPager searchResultsViewPager,
      @NonNull ScrollView swipeContainer) {
    this.rootView = rootView;
    this.loadMoreView = loadMoreView;
    this.myTabLayout = myTabLayout;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.progressBarLinearLayout = progressBarLinearLayout;
    this.progressBarSearchText = progressBarSearchText;
    this.searchBarEditText = searchBarEditText;
    this.searchBarIcon = searchBarIcon;
    this.searchLinearLayout = searchLinearLayout;
    this.searchResultsViewPager = searchResultsViewPager;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverObvodorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied and the returned root is attached nowhere; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverObvodorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that container, but
    // attachToRoot is always false here. That way inflate returns the layout's own root rather
    // than the parent, which bind needs, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_discover_obvodor, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverObvodorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView. If two views share an
    // id, the one met first in the traversal is bound.
    missingId: {
      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.my_tab_layout;
      TabLayout myTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTabLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      ConstraintLayout myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_linear_layout;
      LinearLayoutCompat progressBarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_search_text;
      AppCompatTextView progressBarSearchText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchText == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      AppCompatEditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.search_bar_icon;
      AppCompatImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIcon == null) {
        break missingId;
      }

      id = R.id.search_linear_layout;
      LinearLayoutCompat searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_results_view_pager;
      ViewPager searchResultsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsViewPager == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      ScrollView swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is handed the root of another
      // layout.
      return new FragmentDiscoverObvodorBinding((ConstraintLayout) rootView, loadMoreView,
          myTabLayout, myToolbar, progressBar, progressBarLinearLayout, progressBarSearchText,
          searchBarEditText, searchBarIcon, searchLinearLayout, searchResultsViewPager,
          swipeContainer);
    }
    // Example: if loadMoreView is found but my_tab_layout is not, id still holds
    // R.id.my_tab_layout at the break. getResourceName turns it into its package:id/my_tab_layout
    // form, and the exception names that view; the nine later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
