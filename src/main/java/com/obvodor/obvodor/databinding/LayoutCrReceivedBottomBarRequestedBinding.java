/*
 * Binds layout_cr_received_bottom_bar_requested, whose ConstraintLayout root holds a single
 * required MaterialButton, open_request_button. Each inflate overload passes the inflated tree to
 * bind, which resolves the button by ID. bind throws a NullPointerException naming the ID when the
 * button is absent, so a constructed binding always carries the button.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutCrReceivedBottomBarRequestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton openRequestButton;

  private LayoutCrReceivedBottomBarRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton openRequestButton) {
    this.rootView = rootView;
    this.openRequestButton = openRequestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrReceivedBottomBarRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrReceivedBottomBarRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the explicit addView that follows does any
    // attaching, so bind sees the bar's own root.
    View root = inflater.inflate(R.layout.layout_cr_received_bottom_bar_requested, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrReceivedBottomBarRequestedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.open_request_button;
      MaterialButton openRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (openRequestButton == null) {
        break missingId;
      }

      // A root element other than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutCrReceivedBottomBarRequestedBinding((ConstraintLayout) rootView,
          openRequestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
