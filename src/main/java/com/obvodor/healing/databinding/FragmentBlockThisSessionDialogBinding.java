/*
 * Holds views from fragment_block_this_session_dialog: a CoordinatorLayout root plus two required
 * descendants, a ConstraintLayout and a LinearLayoutCompat. Inflation funnels into bind, which
 * must find both children before it builds the holder. When either is absent, no instance is
 * created and a NullPointerException names the missing resource instead.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentBlockThisSessionDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  private FragmentBlockThisSessionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayoutCompat layoutContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockThisSessionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockThisSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. Attaching happens below, and
    // passing attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_block_this_session_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockThisSessionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast on assignment, so a view of another class at this id throws ClassCastException
      // rather than breaking out of the block.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new FragmentBlockThisSessionDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          layoutContainer);
    }
    // Example: if bottom_sheet is found but layout_container is missing, id still holds
    // R.id.layout_container, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
