/*
 * Binds the dropdown_menu_popup_item layout, whose root is itself an AppCompatTextView, so the
 * binding has no child fields and getRoot returns that text view.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvodor.obvodor.R;

public final class DropdownMenuPopupItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private DropdownMenuPopupItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_menu_popup_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuPopupItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the argument: a null view fails here with
    // the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new DropdownMenuPopupItemBinding((AppCompatTextView) rootView);
  }
}
