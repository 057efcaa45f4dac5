/*
 * Holds typed references to four views of the layout_block_this_session layout, whose root is a
 * ConstraintLayout: a text view, a button, a Chip and a ChipGroup. inflate creates the layout and
 * calls bind on its root; bind returns the filled object or throws for the first id it cannot
 * find.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.healing.R;

public final class LayoutBlockThisSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton blockButton;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Called only from bind once all four views are found, so every field is non-null.
   */
  private LayoutBlockThisSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton blockButton,
      @NonNull Chip chip, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.blockButton = blockButton;
    this.chip = chip;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockThisSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockThisSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root itself comes back; a non-null parent is then
    // required when attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.layout_block_this_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast, and chip and chipGroup are looked up
   * by separate ids.
   */
  @NonNull
  public static LayoutBlockThisSessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.block_button;
      AppCompatButton blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      return new LayoutBlockThisSessionBinding((ConstraintLayout) rootView, appCompatTextView2,
          blockButton, chip, chipGroup);
    }
    // Example: if R.id.chipGroup is the only missing id, the first three lookups succeed, id
    // remains R.id.chipGroup, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
