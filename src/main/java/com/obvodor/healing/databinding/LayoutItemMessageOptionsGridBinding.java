/*
 * Turns the layout_item_message_options_grid view tree into a typed reference to its GridLayout.
 * inflate builds the tree and passes the root to bind. bind finds options_grid_layout under the
 * ConstraintLayout root or throws a NullPointerException naming that id, so a built binding always
 * exposes a non-null optionsGridLayout.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemMessageOptionsGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout optionsGridLayout;

  private LayoutItemMessageOptionsGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout optionsGridLayout) {
    this.rootView = rootView;
    this.optionsGridLayout = optionsGridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageOptionsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageOptionsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater uses parent only for layout params and returns this
    // layout's root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_message_options_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageOptionsGridBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the constructor is
    // never reached with a null grid.
    missingId: {
      id = R.id.options_grid_layout;
      GridLayout optionsGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsGridLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException after the grid was
      // found if the root has another type.
      return new LayoutItemMessageOptionsGridBinding((ConstraintLayout) rootView,
          optionsGridLayout);
    }
    // The full resource name, such as one ending in id/options_grid_layout, makes the error point
    // to the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
