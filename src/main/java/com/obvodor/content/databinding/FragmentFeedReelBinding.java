/*
 * Binds the reel fragment layout, whose LinearLayoutCompat root must contain one ViewPager2 under
 * R.id.reel_view_pager. inflate creates the tree and passes it to bind, which checks for that
 * child and returns an object holding both views.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvodor.content.R;

public final class FragmentFeedReelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 reelViewPager;

  private FragmentFeedReelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 reelViewPager) {
    this.rootView = rootView;
    this.reelViewPager = reelViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedReelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params and addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedReelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.reel_view_pager;
      ViewPager2 reelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reelViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root class
      // throws ClassCastException here.
      return new FragmentFeedReelBinding((LinearLayoutCompat) rootView, reelViewPager);
    }
    // With only one lookup, a failure here always names reel_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
