/*
 * Wraps one inflated moderation item grid layout, holding its ConstraintLayout root and the
 * GridLayout of options. Both inflate overloads end in bind, which does the one lookup and builds
 * the instance through the private constructor, so an instance exists only once the grid was
 * found.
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

public final class LayoutItemModerationItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout optionsGridLayout;

  private LayoutItemModerationItemGridBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemModerationItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemModerationItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params but defers
    // attaching, which is done by hand below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_moderation_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemModerationItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out past the return while id still holds the searched resource, so
    // the exception names exactly that view.
    missingId: {
      id = R.id.options_grid_layout;
      GridLayout optionsGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsGridLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemModerationItemGridBinding((ConstraintLayout) rootView, optionsGridLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
