/*
 * Binds the layout_dynamic_healing_stats_top_bar layout, a LinearLayoutCompat with three included
 * sections that each get their own LayoutSingleDynamicDataElementBinding. bind finds each section
 * view by ID and binds it right away, so one holder gives typed access to all three sections and
 * their children. Each field is final and set once.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutDynamicHealingStatsTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposes a nested binding rather than a view. Its root is the section view found under
   * dynamic_session_data_layout_1.
   */
  @NonNull
  public final LayoutSingleDynamicDataElementBinding dynamicSessionDataLayout1;

  @NonNull
  public final LayoutSingleDynamicDataElementBinding dynamicSessionDataLayout2;

  @NonNull
  public final LayoutSingleDynamicDataElementBinding dynamicSessionDataLayout3;

  private LayoutDynamicHealingStatsTopBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSingleDynamicDataElementBinding dynamicSessionDataLayout1,
      @NonNull LayoutSingleDynamicDataElementBinding dynamicSessionDataLayout2,
      @NonNull LayoutSingleDynamicDataElementBinding dynamicSessionDataLayout3) {
    this.rootView = rootView;
    this.dynamicSessionDataLayout1 = dynamicSessionDataLayout1;
    this.dynamicSessionDataLayout2 = dynamicSessionDataLayout2;
    this.dynamicSessionDataLayout3 = dynamicSessionDataLayout3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicHealingStatsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicHealingStatsTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_healing_stats_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicHealingStatsTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_session_data_layout_1;
      View dynamicSessionDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSessionDataLayout1 == null) {
        break missingId;
      }
      // Binding the section right after finding it means a failure inside it is thrown by the
      // nested bind with its own message, before sections 2 and 3 are looked up.
      LayoutSingleDynamicDataElementBinding binding_dynamicSessionDataLayout1 = LayoutSingleDynamicDataElementBinding.bind(dynamicSessionDataLayout1);

      id = R.id.dynamic_session_data_layout_2;
      View dynamicSessionDataLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSessionDataLayout2 == null) {
        break missingId;
      }
      LayoutSingleDynamicDataElementBinding binding_dynamicSessionDataLayout2 = LayoutSingleDynamicDataElementBinding.bind(dynamicSessionDataLayout2);

      id = R.id.dynamic_session_data_layout_3;
      View dynamicSessionDataLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSessionDataLayout3 == null) {
        break missingId;
      }
      LayoutSingleDynamicDataElementBinding binding_dynamicSessionDataLayout3 = LayoutSingleDynamicDataElementBinding.bind(dynamicSessionDataLayout3);

      return new LayoutDynamicHealingStatsTopBarBinding((LinearLayoutCompat) rootView,
          binding_dynamicSessionDataLayout1, binding_dynamicSessionDataLayout2,
          binding_dynamicSessionDataLayout3);
    }
    // Reached only when a section view itself is missing, with id holding that section's ID. For
    // example, it names dynamic_session_data_layout_2 when the first section was found and bound
    // but the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
