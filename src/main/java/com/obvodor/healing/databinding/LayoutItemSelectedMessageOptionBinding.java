/*
 * Binds the selected message option layout: a Material Chip and an AppCompatTextView under a
 * ConstraintLayout root. bind looks up the chip, then the text view, and constructs the instance
 * only if both are present; the first one missing is reported in a NullPointerException.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.obvodor.healing.R;

public final class LayoutItemSelectedMessageOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip optionButton;

  @NonNull
  public final AppCompatTextView youHaveSelected;

  private LayoutItemSelectedMessageOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip optionButton, @NonNull AppCompatTextView youHaveSelected) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.youHaveSelected = youHaveSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectedMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectedMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_item_selected_message_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectedMessageOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The single message and single moderation option bindings look up option_button as an
      // AppCompatButton; here the view found must be a Chip, or the typed assignment throws
      // ClassCastException.
      id = R.id.option_button;
      Chip optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      // Reached only after the chip was found, so a message naming you_have_selected means
      // option_button was present.
      id = R.id.you_have_selected;
      AppCompatTextView youHaveSelected = ViewBindings.findChildViewById(rootView, id);
      if (youHaveSelected == null) {
        break missingId;
      }

      return new LayoutItemSelectedMessageOptionBinding((ConstraintLayout) rootView, optionButton,
          youHaveSelected);
    }
    // id holds whichever of the two ids failed, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
