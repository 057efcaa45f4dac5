/*
 * Binds the horizontal listener card layout to typed references under a LinearLayoutCompat root: a
 * button, two text views, an image, and a nested ConstraintLayout named linearLayoutCompat10. bind
 * resolves the five children in a fixed order and builds the instance only if every one is found.
 * Otherwise it throws, naming the first absent ID. Both inflate overloads funnel into bind.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.obvodor.R;

public final class LayoutItemHorizontalListenerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton expertAtBt;

  @NonNull
  public final AppCompatTextView helpWithTv;

  @NonNull
  public final ConstraintLayout linearLayoutCompat10;

  @NonNull
  public final ShapeableImageView listenerImg;

  @NonNull
  public final AppCompatTextView listenerNameTv;

  private LayoutItemHorizontalListenerCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton expertAtBt, @NonNull AppCompatTextView helpWithTv,
      @NonNull ConstraintLayout linearLayoutCompat10, @NonNull ShapeableImageView listenerImg,
      @NonNull AppCompatTextView listenerNameTv) {
    this.rootView = rootView;
    this.expertAtBt = expertAtBt;
    this.helpWithTv = helpWithTv;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.listenerImg = listenerImg;
    this.listenerNameTv = listenerNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHorizontalListenerCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHorizontalListenerCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens in the next
    // step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_horizontal_listener_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHorizontalListenerCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.expert_at_bt;
      AppCompatButton expertAtBt = ViewBindings.findChildViewById(rootView, id);
      if (expertAtBt == null) {
        break missingId;
      }

      id = R.id.help_with_tv;
      AppCompatTextView helpWithTv = ViewBindings.findChildViewById(rootView, id);
      if (helpWithTv == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat10;
      // The matched view must be a ConstraintLayout; the assignment casts it, so any other type
      // throws ClassCastException.
      ConstraintLayout linearLayoutCompat10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat10 == null) {
        break missingId;
      }

      id = R.id.listener_img;
      // The layout must use ShapeableImageView or a subclass for this assignment to succeed.
      ShapeableImageView listenerImg = ViewBindings.findChildViewById(rootView, id);
      if (listenerImg == null) {
        break missingId;
      }

      id = R.id.listener_name_tv;
      AppCompatTextView listenerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerNameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a LinearLayoutCompat.
      return new LayoutItemHorizontalListenerCardBinding((LinearLayoutCompat) rootView, expertAtBt,
          helpWithTv, linearLayoutCompat10, listenerImg, listenerNameTv);
    }
    // For example, a layout that has the first three IDs but lacks listener_img fails here with
    // the full name of listener_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
