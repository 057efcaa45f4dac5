/*
 * Wraps the greeting-suggestion layout, a ConstraintLayout root holding a LinearLayout and a text
 * view, so callers get typed references instead of repeated id lookups. Callers either use one of
 * the two inflate overloads, both of which end in bind, or pass an existing root straight to bind.
 * bind finds the two children in a fixed order and builds the binding only when both exist.
 * Otherwise it throws, naming the first id it could not find. All references are final, so they
 * stay tied to the view tree they were found in.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutGreetingSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTipsLayout;

  @NonNull
  public final AppCompatTextView suggestionTipTitle;

  private LayoutGreetingSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTipsLayout, @NonNull AppCompatTextView suggestionTipTitle) {
    this.rootView = rootView;
    this.allTipsLayout = allTipsLayout;
    this.suggestionTipTitle = suggestionTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetingSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type but
    // still return the inflated root itself. Attaching afterwards with addView keeps that return
    // value, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_greeting_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingSuggestionBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id for the error.
    int id;
    missingId: {
      id = R.id.all_tips_layout;
      LinearLayout allTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTipsLayout == null) {
        break missingId;
      }

      id = R.id.suggestionTip_title;
      AppCompatTextView suggestionTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTipTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new LayoutGreetingSuggestionBinding((ConstraintLayout) rootView, allTipsLayout,
          suggestionTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
