/*
 * Gives typed access to the ViewPager2 and TabLayout of R.layout.layout_feed_element_view_pager,
 * plus its LinearLayoutCompat root. inflate builds the view tree and passes its root to bind. bind
 * looks up the two children, throws on the first one absent, and only then calls the private
 * constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvodor.obvodor.R;

public final class LayoutFeedElementViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 feedViewPager;

  /**
   * Holds the same object as rootView, because bind assigns it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat feedViewPagerConstraintLayout;

  @NonNull
  public final TabLayout viewPagerTabLayout;

  private LayoutFeedElementViewPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 feedViewPager, @NonNull LinearLayoutCompat feedViewPagerConstraintLayout,
      @NonNull TabLayout viewPagerTabLayout) {
    this.rootView = rootView;
    this.feedViewPager = feedViewPager;
    this.feedViewPagerConstraintLayout = feedViewPagerConstraintLayout;
    this.viewPagerTabLayout = viewPagerTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedElementViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedElementViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_element_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedElementViewPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.feed_view_pager;
      ViewPager2 feedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedViewPager == null) {
        break missingId;
      }

      // This reference is the root cast rather than a searched child, so it cannot be missing and
      // is never checked.
      LinearLayoutCompat feedViewPagerConstraintLayout = (LinearLayoutCompat) rootView;

      // If feed_view_pager was found but this tab layout is not, id now holds
      // view_pager_tab_layout and the exception reports that name.
      id = R.id.view_pager_tab_layout;
      TabLayout viewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabLayout == null) {
        break missingId;
      }

      return new LayoutFeedElementViewPagerBinding((LinearLayoutCompat) rootView, feedViewPager,
          feedViewPagerConstraintLayout, viewPagerTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
