/*
 * Gives typed access to the views of layout_multi_banner_view_pager: a ViewPager2 and a TabLayout.
 * The inflate overloads create the tree and delegate to bind. bind requires both children and
 * returns a holder whose fields never change. Linking the tabs to the pager's pages is left to the
 * caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvodor.obvodor.R;

public final class LayoutMultiBannerViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewpager;

  @NonNull
  public final TabLayout viewPagerTabLayout;

  private LayoutMultiBannerViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerViewpager, @NonNull TabLayout viewPagerTabLayout) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.viewPagerTabLayout = viewPagerTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params from the root element's attributes are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the call returns this layout's root; the parent, if given,
    // only shapes its layout params until addView runs below.
    View root = inflater.inflate(R.layout.layout_multi_banner_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiBannerViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // The pager is checked before the tab layout, so the pager is the one reported when both are
      // missing.
      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.view_pager_tab_layout;
      TabLayout viewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once both children are found.
      return new LayoutMultiBannerViewPagerBinding((ConstraintLayout) rootView, bannerViewpager,
          viewPagerTabLayout);
    }
    // getResourceName expands id into its package:id/name form, for example a name ending in
    // id/view_pager_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
