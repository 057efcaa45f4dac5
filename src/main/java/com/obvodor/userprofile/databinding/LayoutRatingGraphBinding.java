/*
 * Wraps a linear layout that holds five per-star rating rows and exposes each row as its own
 * nested binding rather than as a raw view. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each row by id and binds it through
 * LayoutSingleStarVerticleProgressBarBinding.bind, so a row that lacks any of its three inner
 * views fails inside that call. Every field is final and is set once by the private constructor,
 * and getRoot returns the exact view that was passed to bind.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutRatingGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutSingleStarVerticleProgressBarBinding fiveStarRatingLayout;

  @NonNull
  public final LayoutSingleStarVerticleProgressBarBinding fourStarRatingLayout;

  @NonNull
  public final LayoutSingleStarVerticleProgressBarBinding oneStarRatingLayout;

  @NonNull
  public final LayoutSingleStarVerticleProgressBarBinding threeStarRatingLayout;

  @NonNull
  public final LayoutSingleStarVerticleProgressBarBinding twoStarRatingLayout;

  /**
   * Private, so instances come only from bind, which has already found and bound every row before
   * calling this.
   */
  private LayoutRatingGraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSingleStarVerticleProgressBarBinding fiveStarRatingLayout,
      @NonNull LayoutSingleStarVerticleProgressBarBinding fourStarRatingLayout,
      @NonNull LayoutSingleStarVerticleProgressBarBinding oneStarRatingLayout,
      @NonNull LayoutSingleStarVerticleProgressBarBinding threeStarRatingLayout,
      @NonNull LayoutSingleStarVerticleProgressBarBinding twoStarRatingLayout) {
    this.rootView = rootView;
    this.fiveStarRatingLayout = fiveStarRatingLayout;
    this.fourStarRatingLayout = fourStarRatingLayout;
    this.oneStarRatingLayout = oneStarRatingLayout;
    this.threeStarRatingLayout = threeStarRatingLayout;
    this.twoStarRatingLayout = twoStarRatingLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build the root's layout params
    // from parent without adding it yet. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_rating_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingGraphBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Rows are checked in the order five, four, one, three, two. If several rows are missing,
      // only the first one in this order is reported.
      id = R.id.five_star_rating_layout;
      View fiveStarRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarRatingLayout == null) {
        break missingId;
      }
      // Binding the row here checks its number text, progress bar and type text at once. A missing
      // inner view throws from the nested bind with that inner id, before the remaining rows are
      // looked up.
      LayoutSingleStarVerticleProgressBarBinding binding_fiveStarRatingLayout = LayoutSingleStarVerticleProgressBarBinding.bind(fiveStarRatingLayout);

      id = R.id.four_star_rating_layout;
      View fourStarRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourStarRatingLayout == null) {
        break missingId;
      }
      LayoutSingleStarVerticleProgressBarBinding binding_fourStarRatingLayout = LayoutSingleStarVerticleProgressBarBinding.bind(fourStarRatingLayout);

      id = R.id.one_star_rating_layout;
      View oneStarRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneStarRatingLayout == null) {
        break missingId;
      }
      LayoutSingleStarVerticleProgressBarBinding binding_oneStarRatingLayout = LayoutSingleStarVerticleProgressBarBinding.bind(oneStarRatingLayout);

      id = R.id.three_star_rating_layout;
      View threeStarRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeStarRatingLayout == null) {
        break missingId;
      }
      LayoutSingleStarVerticleProgressBarBinding binding_threeStarRatingLayout = LayoutSingleStarVerticleProgressBarBinding.bind(threeStarRatingLayout);

      id = R.id.two_star_rating_layout;
      View twoStarRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoStarRatingLayout == null) {
        break missingId;
      }
      LayoutSingleStarVerticleProgressBarBinding binding_twoStarRatingLayout = LayoutSingleStarVerticleProgressBarBinding.bind(twoStarRatingLayout);

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new LayoutRatingGraphBinding((LinearLayoutCompat) rootView, binding_fiveStarRatingLayout,
          binding_fourStarRatingLayout, binding_oneStarRatingLayout, binding_threeStarRatingLayout,
          binding_twoStarRatingLayout);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
