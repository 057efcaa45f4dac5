/*
 * Inflates or wraps the layout_block_user_request_extra layout and holds typed references to an
 * included divider, the root ConstraintLayout and a Chip. inflate passes the inflated root to
 * bind. bind wraps the divider in its own binding, reuses the root as
 * layoutExtraBlockUserRootView, looks up the chip, and either returns the binding or throws with
 * the missing id's name.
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

import com.google.android.material.chip.Chip;
import com.obvodor.content.databinding.ViewFeedElementDividerBinding;
import com.obvodor.obvodor.R;

public final class LayoutBlockUserRequestExtraBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutExtraBlockUserRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included divider, so its inner views are reached through this field
   * instead of through a raw View.
   */
  @NonNull
  public final ViewFeedElementDividerBinding horizontalDivider2;

  @NonNull
  public final ConstraintLayout layoutExtraBlockUserRootView;

  @NonNull
  public final Chip reportThisSessionChip;

  private LayoutBlockUserRequestExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFeedElementDividerBinding horizontalDivider2,
      @NonNull ConstraintLayout layoutExtraBlockUserRootView, @NonNull Chip reportThisSessionChip) {
    this.rootView = rootView;
    this.horizontalDivider2 = horizontalDivider2;
    this.layoutExtraBlockUserRootView = layoutExtraBlockUserRootView;
    this.reportThisSessionChip = reportThisSessionChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockUserRequestExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockUserRequestExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent adds the root below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_block_user_request_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockUserRequestExtraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_divider2;
      // Fetched as a plain View because the next line wraps it in the divider's own binding type.
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      ViewFeedElementDividerBinding binding_horizontalDivider2 = ViewFeedElementDividerBinding.bind(horizontalDivider2);

      // Needs no lookup, since this field is the root itself. The cast happens after the divider
      // check, so a missing divider is reported before a wrong root type is detected.
      ConstraintLayout layoutExtraBlockUserRootView = (ConstraintLayout) rootView;

      id = R.id.report_this_session_chip;
      Chip reportThisSessionChip = ViewBindings.findChildViewById(rootView, id);
      if (reportThisSessionChip == null) {
        break missingId;
      }

      // rootView and layoutExtraBlockUserRootView are passed as the same object.
      return new LayoutBlockUserRequestExtraBinding((ConstraintLayout) rootView,
          binding_horizontalDivider2, layoutExtraBlockUserRootView, reportThisSessionChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
