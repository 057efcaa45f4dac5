/*
 * Binds the official-status layout, a ConstraintLayout holding an app bar and a ViewPager2, to
 * typed fields. Either inflate overload expands the layout, then bind looks up the app bar and the
 * pager in that order and throws if either is missing. A returned binding therefore always has
 * both fields set.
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

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentClarityOfficialStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout clarityStatusAppbar;

  @NonNull
  public final ViewPager2 itemSliderViewPager;

  private FragmentClarityOfficialStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout clarityStatusAppbar, @NonNull ViewPager2 itemSliderViewPager) {
    this.rootView = rootView;
    this.clarityStatusAppbar = clarityStatusAppbar;
    this.itemSliderViewPager = itemSliderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClarityOfficialStatusBinding bind(@NonNull View view) {
    int id;
    // If the app bar is missing, the pager is never looked up, and the exception reports only
    // clarity_status_appbar even when both views are absent.
    missingId: {
      id = R.id.clarity_status_appbar;
      AppBarLayout clarityStatusAppbar = ViewBindings.findChildViewById(view, id);
      if (clarityStatusAppbar == null) {
        break missingId;
      }

      id = R.id.item_slider_view_pager;
      ViewPager2 itemSliderViewPager = ViewBindings.findChildViewById(view, id);
      if (itemSliderViewPager == null) {
        break missingId;
      }

      return new FragmentClarityOfficialStatusBinding((ConstraintLayout) view, clarityStatusAppbar,
          itemSliderViewPager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentClarityOfficialStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClarityOfficialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clarity_official_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
