/*
 * Wraps the layout_expert_availability_dropdown layout, whose entire content is one
 * AppCompatTextView. The holder keeps only that root, and no child lookups happen.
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

public final class LayoutExpertAvailabilityDropdownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutExpertAvailabilityDropdownBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertAvailabilityDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertAvailabilityDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_expert_availability_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertAvailabilityDropdownBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, the only failures are a root of another type or a null
    // argument. A null argument is reported with the parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutExpertAvailabilityDropdownBinding((AppCompatTextView) rootView);
  }
}
