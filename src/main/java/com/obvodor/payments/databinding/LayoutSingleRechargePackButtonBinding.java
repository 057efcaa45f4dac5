/*
 * Wraps the layout_single_recharge_pack_button layout, a FrameLayout root around one
 * TwoColorTextView with id pack_bt. The inflate overloads and bind work as a chain, and bind fails
 * with the missing view's resource name if pack_bt is absent.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.payments.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

public final class LayoutSingleRechargePackButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TwoColorTextView packBt;

  private LayoutSingleRechargePackButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TwoColorTextView packBt) {
    this.rootView = rootView;
    this.packBt = packBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleRechargePackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleRechargePackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView call so that the returned view is always this
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.layout_single_recharge_pack_button, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleRechargePackButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pack_bt;
      // pack_bt is the only required child, so this one lookup decides whether binding succeeds.
      TwoColorTextView packBt = ViewBindings.findChildViewById(rootView, id);
      if (packBt == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a different root type fails on this cast with
      // ClassCastException.
      return new LayoutSingleRechargePackButtonBinding((FrameLayout) rootView, packBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
