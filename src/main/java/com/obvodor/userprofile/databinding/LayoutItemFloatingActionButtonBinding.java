/*
 * Binds a layout whose root is an ExtendedFloatingActionButton with no children to look up. bind
 * checks the root for null, casts it, and stores it twice: as the private root returned by getRoot
 * and as the public fabActionBt, so both refer to one button. The inflate overloads build the view
 * from the layout resource and pass it through bind.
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

public final class LayoutItemFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final ExtendedFloatingActionButton rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabActionBt;

  private LayoutItemFloatingActionButtonBinding(@NonNull ExtendedFloatingActionButton rootView,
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
  public static LayoutItemFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFloatingActionButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail, which would leave a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ExtendedFloatingActionButton fabActionBt = (ExtendedFloatingActionButton) rootView;

    return new LayoutItemFloatingActionButtonBinding((ExtendedFloatingActionButton) rootView,
        fabActionBt);
  }
}
