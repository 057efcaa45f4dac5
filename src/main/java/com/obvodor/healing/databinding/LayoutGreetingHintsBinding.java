/*
 * Gives typed access to a greeting-hint item, a ConstraintLayout root holding one hint text view.
 * Both inflate overloads end in bind, which checks the single child directly without a labeled
 * block.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutGreetingHintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintChip;

  private LayoutGreetingHintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintChip) {
    this.rootView = rootView;
    this.hintChip = hintChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetingHintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and with no parent the inflater has nothing to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_greeting_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingHintsBinding bind(@NonNull View rootView) {
    int id = R.id.hint_chip;
    AppCompatTextView hintChip = ViewBindings.findChildViewById(rootView, id);
    if (hintChip == null) {
      // The resource name of hint_chip goes into the exception text, so the message names the view
      // that was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
    // ClassCastException.
    return new LayoutGreetingHintsBinding((ConstraintLayout) rootView, hintChip);
  }
}
