/*
 * Binds a layout whose root is itself an extended floating action button. There are no children to
 * look up: bind casts the root and stores that same object both as the root and as fabActionBt.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvodor.userprofile.R;

public final class LayoutRoundedYellowFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final ExtendedFloatingActionButton rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabActionBt;

  private LayoutRoundedYellowFloatingActionButtonBinding(
      @NonNull ExtendedFloatingActionButton rootView,
      @NonNull ExtendedFloatingActionButton fabActionBt) {
    this.rootView = rootView;
    this.fabActionBt = fabActionBt;
  }

  @Override
  @NonNull
  public ExtendedFloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedYellowFloatingActionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedYellowFloatingActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rounded_yellow_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedYellowFloatingActionButtonBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this explicit check is the only point where a null
    // argument is reported; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ExtendedFloatingActionButton. fabActionBt
    // and getRoot return the same view, so changes through either act on one button.
    ExtendedFloatingActionButton fabActionBt = (ExtendedFloatingActionButton) rootView;

    return new LayoutRoundedYellowFloatingActionButtonBinding((ExtendedFloatingActionButton) rootView, fabActionBt);
  }
}
