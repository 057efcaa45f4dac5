/*
 * Wraps the multiple media container layout: a GridLayout plus four slots, each held as its own
 * single image in grid binding. inflate hands the inflated root to bind, which finds each slot in
 * order, binds its contents at once through LayoutItemSingleImageInGridBinding.bind, then finds
 * the grid and builds the instance. Each child field is therefore a full nested binding whose
 * imageView, imageCount and CardView root are ready to use, and no instance is built unless all
 * five views were found.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemMultipleMediaTypeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the first slot; child2 to child4 are the same type, each bound from its own
   * slot view.
   */
  @NonNull
  public final LayoutItemSingleImageInGridBinding child1;

  @NonNull
  public final LayoutItemSingleImageInGridBinding child2;

  @NonNull
  public final LayoutItemSingleImageInGridBinding child3;

  @NonNull
  public final LayoutItemSingleImageInGridBinding child4;

  @NonNull
  public final GridLayout multiMediaGridLayout;

  private LayoutItemMultipleMediaTypeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemSingleImageInGridBinding child1,
      @NonNull LayoutItemSingleImageInGridBinding child2,
      @NonNull LayoutItemSingleImageInGridBinding child3,
      @NonNull LayoutItemSingleImageInGridBinding child4,
      @NonNull GridLayout multiMediaGridLayout) {
    this.rootView = rootView;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.child4 = child4;
    this.multiMediaGridLayout = multiMediaGridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMultipleMediaTypeContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMultipleMediaTypeContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below rather than in the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_multiple_media_type_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMultipleMediaTypeContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if child1 and child2 are found but child3 is
      // absent, id is R.id.child3 at the break and the message ends in id/child3, whether or not
      // child4 exists.
      id = R.id.child1;
      View child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }
      // The nested bind runs before the next slot is looked up, so a slot that exists but lacks
      // its own image_count or image_view throws from that call, naming the inner id, even if
      // later slots are missing too.
      LayoutItemSingleImageInGridBinding binding_child1 = LayoutItemSingleImageInGridBinding.bind(child1);

      id = R.id.child2;
      View child2 = ViewBindings.findChildViewById(rootView, id);
      if (child2 == null) {
        break missingId;
      }
      LayoutItemSingleImageInGridBinding binding_child2 = LayoutItemSingleImageInGridBinding.bind(child2);

      id = R.id.child3;
      View child3 = ViewBindings.findChildViewById(rootView, id);
      if (child3 == null) {
        break missingId;
      }
      LayoutItemSingleImageInGridBinding binding_child3 = LayoutItemSingleImageInGridBinding.bind(child3);

      id = R.id.child4;
      View child4 = ViewBindings.findChildViewById(rootView, id);
      if (child4 == null) {
        break missingId;
      }
      LayoutItemSingleImageInGridBinding binding_child4 = LayoutItemSingleImageInGridBinding.bind(child4);

      id = R.id.multi_media_grid_layout;
      GridLayout multiMediaGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMediaGridLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type fails with
      // ClassCastException even after every lookup has succeeded.
      return new LayoutItemMultipleMediaTypeContainerBinding((ConstraintLayout) rootView,
          binding_child1, binding_child2, binding_child3, binding_child4, multiMediaGridLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error message can
    // be read without the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
