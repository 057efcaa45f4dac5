/*
 * Binds one trending-search row: a ConstraintLayout root with a divider view and a text view for
 * the search item. inflate produces the row and passes it to bind, which finds the two children by
 * ID and exposes the root twice, once privately for getRoot and once as layoutParentView. No
 * lookup is made for layoutParentView, so only bottom_ruler and searched_item_tv can cause the
 * missing-view exception.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutSingleItemTrendingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this ID binds without a cast failure.
   */
  @NonNull
  public final View bottomRuler;

  @NonNull
  public final ConstraintLayout layoutParentView;

  @NonNull
  public final AppCompatTextView searchedItemTv;

  private LayoutSingleItemTrendingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRuler, @NonNull ConstraintLayout layoutParentView,
      @NonNull AppCompatTextView searchedItemTv) {
    this.rootView = rootView;
    this.bottomRuler = bottomRuler;
    this.layoutParentView = layoutParentView;
    this.searchedItemTv = searchedItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row's own root for bind;
    // attaching happens only through the branch below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_item_trending_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleItemTrendingSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The divider is looked up before the text view, so with both missing the exception names
      // bottom_ruler.
      id = R.id.bottom_ruler;
      View bottomRuler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRuler == null) {
        break missingId;
      }

      // layoutParentView is the root itself rather than a looked-up child, so it can never be
      // missing; the cast still fails if the root is not a ConstraintLayout.
      ConstraintLayout layoutParentView = (ConstraintLayout) rootView;

      id = R.id.searched_item_tv;
      AppCompatTextView searchedItemTv = ViewBindings.findChildViewById(rootView, id);
      if (searchedItemTv == null) {
        break missingId;
      }

      // rootView and layoutParentView end up referring to the same ConstraintLayout object, so
      // changes through either field affect the one view.
      return new LayoutSingleItemTrendingSearchBinding((ConstraintLayout) rootView, bottomRuler,
          layoutParentView, searchedItemTv);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
