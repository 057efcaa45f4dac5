/*
 * Binds the single moderation option layout: one AppCompatButton under a ConstraintLayout root.
 * Its bind works like the single message option binding's but inflates and reads a separate layout
 * resource, so the two bindings cannot be swapped for each other.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemSingleModerationOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton optionButton;

  private LayoutItemSingleModerationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton optionButton) {
    this.rootView = rootView;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleModerationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own width and height attributes are dropped until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleModerationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_single_moderation_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleModerationOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Found by the same option_button id as the message option layouts; the view here must be an
      // AppCompatButton, or ClassCastException follows.
      id = R.id.option_button;
      AppCompatButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      return new LayoutItemSingleModerationOptionBinding((ConstraintLayout) rootView, optionButton);
    }
    // Only one id is checked, so a failure always names option_button in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
