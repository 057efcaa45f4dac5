/*
 * Wraps a recharge pack layout whose FrameLayout root holds a single button, found by id in bind
 * and reached through rechargePack.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutSingleCircularRechargePackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton rechargePack;

  private LayoutSingleCircularRechargePackBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton rechargePack) {
    this.rootView = rootView;
    this.rechargePack = rechargePack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleCircularRechargePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the frame comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleCircularRechargePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the frame itself, which bind needs, while parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.layout_single_circular_recharge_pack, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleCircularRechargePackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The only lookup; if it fails, the exception below names recharge_pack.
      id = R.id.recharge_pack;
      AppCompatButton rechargePack = ViewBindings.findChildViewById(rootView, id);
      if (rechargePack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutSingleCircularRechargePackBinding((FrameLayout) rootView, rechargePack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
