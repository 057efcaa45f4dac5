/*
 * Wraps a layout whose root view is itself a Chip. inflate builds it and bind casts the root, so
 * chip and getRoot() refer to the same object and no child lookup is done.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obvodor.content.R;

public final class LayoutSingleChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private LayoutSingleChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_single_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here with the message rootView, before the casts below can run.
      throw new NullPointerException("rootView");
    }

    // The root itself is the chip; a root of another class throws ClassCastException here rather
    // than any missing-view error.
    Chip chip = (Chip) rootView;

    return new LayoutSingleChipBinding((Chip) rootView, chip);
  }
}
