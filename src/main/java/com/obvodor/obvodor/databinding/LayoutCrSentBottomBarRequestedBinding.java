/*
 * Connects the layout_cr_sent_bottom_bar_requested layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the single button by ID and wraps it with the
 * root in one immutable holder. Callers can also call bind directly on a view they already
 * inflated, and getRoot then returns that same view.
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

public final class LayoutCrSentBottomBarRequestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton openRequestButton;

  private LayoutCrSentBottomBarRequestedBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCrSentBottomBarRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrSentBottomBarRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind sees the same root either way. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_cr_sent_bottom_bar_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrSentBottomBarRequestedBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so when a lookup fails and the block is left, the exception
    // names exactly that missing view.
    missingId: {
      id = R.id.open_request_button;
      MaterialButton openRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (openRequestButton == null) {
        break missingId;
      }

      return new LayoutCrSentBottomBarRequestedBinding((ConstraintLayout) rootView,
          openRequestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
