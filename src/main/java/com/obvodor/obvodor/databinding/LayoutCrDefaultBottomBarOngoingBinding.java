/*
 * Binds layout_cr_default_bottom_bar_ongoing, a ConstraintLayout root holding one required
 * MaterialButton, open_session_button. Both inflate overloads end in bind, which looks up that
 * single child. When the child is absent, bind throws a NullPointerException naming its ID, so a
 * binding never exists without the button.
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

public final class LayoutCrDefaultBottomBarOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton openSessionButton;

  private LayoutCrDefaultBottomBarOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton openSessionButton) {
    this.rootView = rootView;
    this.openSessionButton = openSessionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrDefaultBottomBarOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrDefaultBottomBarOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the addView below so
    // the returned root is this bar, not the parent.
    View root = inflater.inflate(R.layout.layout_cr_default_bottom_bar_ongoing, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrDefaultBottomBarOngoingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.open_session_button;
      MaterialButton openSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (openSessionButton == null) {
        break missingId;
      }

      // Reached only when the button was found; the cast throws ClassCastException unless the
      // layout's root is a ConstraintLayout.
      return new LayoutCrDefaultBottomBarOngoingBinding((ConstraintLayout) rootView,
          openSessionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
