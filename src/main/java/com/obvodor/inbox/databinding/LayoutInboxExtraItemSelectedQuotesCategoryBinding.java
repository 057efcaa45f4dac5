/*
 * Binds the layout_inbox_extra_item_selected_quotes_category layout, whose root is a CardView, to
 * two text views and a ChipGroup. Both inflate overloads inflate detached, attach only on request,
 * and then call bind. bind resolves each child by id and calls the private constructor only when
 * all three are present. The first absent child stops it with a NullPointerException carrying that
 * view's resource name.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obvodor.inbox.R;

public final class LayoutInboxExtraItemSelectedQuotesCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView changeYourCategoryTv;

  @NonNull
  public final AppCompatTextView currentCategoryTv;

  @NonNull
  public final ChipGroup otherOptionsChipGroup;

  /**
   * Only bind calls this, so callers cannot supply views that were not found in the layout.
   */
  private LayoutInboxExtraItemSelectedQuotesCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView changeYourCategoryTv,
      @NonNull AppCompatTextView currentCategoryTv, @NonNull ChipGroup otherOptionsChipGroup) {
    this.rootView = rootView;
    this.changeYourCategoryTv = changeYourCategoryTv;
    this.currentCategoryTv = currentCategoryTv;
    this.otherOptionsChipGroup = otherOptionsChipGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxExtraItemSelectedQuotesCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxExtraItemSelectedQuotesCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only, because the inflater is told not to attach.
    // The later addView does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_inbox_extra_item_selected_quotes_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxExtraItemSelectedQuotesCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null ends the block. For example, if
    // current_category_tv is missing, id stays at that id and other_options_chip_group is not
    // searched.
    missingId: {
      id = R.id.change_your_category_tv;
      AppCompatTextView changeYourCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (changeYourCategoryTv == null) {
        break missingId;
      }

      id = R.id.current_category_tv;
      AppCompatTextView currentCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCategoryTv == null) {
        break missingId;
      }

      id = R.id.other_options_chip_group;
      ChipGroup otherOptionsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsChipGroup == null) {
        break missingId;
      }

      // The root view must be a CardView for this cast to succeed.
      return new LayoutInboxExtraItemSelectedQuotesCategoryBinding((CardView) rootView,
          changeYourCategoryTv, currentCategoryTv, otherOptionsChipGroup);
    }
    // id here is always the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
