/*
 * Binds one dynamic-data element, a ConstraintLayout holding a title and a subtitle text view, to
 * typed fields. Inflation goes through the three-argument inflate, which hands the root to bind;
 * bind resolves both text views by ID and throws a NullPointerException naming the first one
 * absent. Once built, the binding keeps the same root and child references for its whole life,
 * since every field is final.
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

public final class LayoutSingleDynamicDataElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dynamicDataSubtitle;

  @NonNull
  public final AppCompatTextView dynamicDataTitle;

  private LayoutSingleDynamicDataElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dynamicDataSubtitle,
      @NonNull AppCompatTextView dynamicDataTitle) {
    this.rootView = rootView;
    this.dynamicDataSubtitle = dynamicDataSubtitle;
    this.dynamicDataTitle = dynamicDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleDynamicDataElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleDynamicDataElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps inflate returning the row itself rather than the
    // parent, which bind needs; the row is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.layout_single_dynamic_data_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleDynamicDataElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The subtitle is checked before the title, so a layout lacking both reports
      // dynamic_data_subtitle.
      id = R.id.dynamic_data_subtitle;
      AppCompatTextView dynamicDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataSubtitle == null) {
        break missingId;
      }

      id = R.id.dynamic_data_title;
      AppCompatTextView dynamicDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDataTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, which is what lets the fields be marked
      // NonNull; the root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSingleDynamicDataElementBinding((ConstraintLayout) rootView,
          dynamicDataSubtitle, dynamicDataTitle);
    }
    // id still holds the ID of the lookup that returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
