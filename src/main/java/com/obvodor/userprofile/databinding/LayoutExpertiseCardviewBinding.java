/*
 * Wraps a layout whose root view is itself a ChipGroup, so bind needs no child lookups. bind casts
 * the root and exposes it both through getRoot and as userExpertiseChipGroup, and these are the
 * same object. The inflate overloads build the view from the layout resource and pass it to bind.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.obvodor.userprofile.R;

public final class LayoutExpertiseCardviewBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup userExpertiseChipGroup;

  private LayoutExpertiseCardviewBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup userExpertiseChipGroup) {
    this.rootView = rootView;
    this.userExpertiseChipGroup = userExpertiseChipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertiseCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertiseCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expertise_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertiseCardviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null fields could be
    // built; it fails early instead, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the chip group; a root of any other type throws ClassCastException here.
    ChipGroup userExpertiseChipGroup = (ChipGroup) rootView;

    return new LayoutExpertiseCardviewBinding((ChipGroup) rootView, userExpertiseChipGroup);
  }
}
