/*
 * Wraps a layout whose root is itself a Material Chip. There are no children to look up, so bind
 * succeeds for any non-null Chip root, and both references point to that one view.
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

public final class LayoutItemBlockChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same object as rootView, because bind passes the single cast view for both.
   */
  @NonNull
  public final Chip blockChip;

  private LayoutItemBlockChipBinding(@NonNull Chip rootView, @NonNull Chip blockChip) {
    this.rootView = rootView;
    this.blockChip = blockChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBlockChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBlockChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_block_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBlockChipBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check throws first, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    Chip blockChip = (Chip) rootView;

    return new LayoutItemBlockChipBinding((Chip) rootView, blockChip);
  }
}
