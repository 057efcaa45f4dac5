/*
 * Binds layout_cr_received_bottom_bar_default, whose ConstraintLayout root must contain one
 * MaterialButton, notify_healee_button. The inflate overloads create the tree and pass it to bind,
 * which finds the button by ID. If the button is missing, bind throws a NullPointerException
 * naming that ID, so every binding holds a non-null button.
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

public final class LayoutCrReceivedBottomBarDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton notifyHealeeButton;

  private LayoutCrReceivedBottomBarDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton notifyHealeeButton) {
    this.rootView = rootView;
    this.notifyHealeeButton = notifyHealeeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrReceivedBottomBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrReceivedBottomBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params, and keeps the
    // inflated bar, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.layout_cr_received_bottom_bar_default, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrReceivedBottomBarDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.notify_healee_button;
      MaterialButton notifyHealeeButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyHealeeButton == null) {
        break missingId;
      }

      // The cast holds only for a ConstraintLayout root element; any other root type throws
      // ClassCastException.
      return new LayoutCrReceivedBottomBarDefaultBinding((ConstraintLayout) rootView,
          notifyHealeeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
