/*
 * Wraps a layout whose root is itself a Chip, so bind does no lookup and both fields refer to that
 * same view.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obvodor.healing.R;

public final class LayoutSingleItemChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private LayoutSingleItemChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chip is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the chip itself; it is added to parent below when
    // requested.
    View root = inflater.inflate(R.layout.layout_single_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleItemChipBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, null is checked explicitly, so bind keeps its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the chip, so a root of any other type throws ClassCastException here.
    Chip chip = (Chip) rootView;

    return new LayoutSingleItemChipBinding((Chip) rootView, chip);
  }
}
