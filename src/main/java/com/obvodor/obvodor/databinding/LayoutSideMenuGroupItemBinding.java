/*
 * Wraps one inflated side-menu group row: its ConstraintLayout root plus the image view and text
 * view found inside it. Both inflate overloads end in bind, which looks each child up by ID and
 * builds the wrapper only when every one is present. Callers then use the public final fields
 * rather than repeating the lookups, and add getRoot() to a container when they inflate without
 * attaching.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutSideMenuGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView groupItemIv;

  @NonNull
  public final AppCompatTextView sideMenuGroupItem;

  private LayoutSideMenuGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView groupItemIv, @NonNull AppCompatTextView sideMenuGroupItem) {
    this.rootView = rootView;
    this.groupItemIv = groupItemIv;
    this.sideMenuGroupItem = sideMenuGroupItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params and
    // nothing is attached, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it;
    // attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_side_menu_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideMenuGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the exception names
      // group_item_iv, not side_menu_group_item.
      id = R.id.group_item_iv;
      AppCompatImageView groupItemIv = ViewBindings.findChildViewById(rootView, id);
      if (groupItemIv == null) {
        break missingId;
      }

      id = R.id.side_menu_group_item;
      AppCompatTextView sideMenuGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuGroupItem == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new LayoutSideMenuGroupItemBinding((ConstraintLayout) rootView, groupItemIv,
          sideMenuGroupItem);
    }
    // Turns the numeric ID left in id into its resource name, so the message shows the layout's ID
    // text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
