/*
 * Inflates or wraps the item_status_slider layout and holds typed references to an inner
 * ConstraintLayout, an image view and two text views under a ConstraintLayout root. inflate
 * produces the root and passes it to bind. bind finds the four children in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id that is missing.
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

public final class ItemStatusSliderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set only from the view given to bind, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final AppCompatTextView statusMessageTv;

  @NonNull
  public final AppCompatTextView statusTitleTv;

  private ItemStatusSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView statusImageView,
      @NonNull AppCompatTextView statusMessageTv, @NonNull AppCompatTextView statusTitleTv) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.statusImageView = statusImageView;
    this.statusMessageTv = statusMessageTv;
    this.statusTitleTv = statusTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here, with attach false, lets the root take layout params from it while
    // attaching stays under the control of attachToParent below.
    View root = inflater.inflate(R.layout.item_status_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusSliderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The four lookups run top to bottom, so the first absent id in this order is the one
    // reported.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.status_image_view;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.status_message_tv;
      AppCompatTextView statusMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTv == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      AppCompatTextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      // Built only when all four views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemStatusSliderBinding((ConstraintLayout) rootView, constraintLayout6,
          statusImageView, statusMessageTv, statusTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
