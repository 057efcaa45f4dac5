/*
 * Wraps a layout that is a single Chip, which is both the private root returned by getRoot and the
 * public rechargeChip field. bind does no child lookups; it only checks the view and casts it.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obvodor.obvodor.R;

public final class LayoutRechargePackBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip rechargeChip;

  private LayoutRechargePackBinding(@NonNull Chip rootView, @NonNull Chip rechargeChip) {
    this.rootView = rootView;
    this.rechargeChip = rechargeChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind gets the chip
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_recharge_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargePackBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported by name. A root of any
    // other class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip rechargeChip = (Chip) rootView;

    return new LayoutRechargePackBinding((Chip) rootView, rechargeChip);
  }
}
