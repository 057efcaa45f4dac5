/*
 * Gives typed access to a LinearLayout and an AppCompatTextView inside the ConstraintLayout root
 * of R.layout.layout_greeting_suggestion. inflate creates the tree and hands its root to bind.
 * bind resolves both children before building the binding and throws NullPointerException naming
 * the first one absent.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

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
    // Returns a detached root with no layout params from a parent; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so root is always the layout's own root passed
    // to bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_greeting_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingSuggestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.all_tips_layout;
      LinearLayout allTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTipsLayout == null) {
        break missingId;
      }

      // This is reached only if all_tips_layout was found. If this lookup fails, the message
      // carries suggestionTip_title, resolved through getResourceName.
      id = R.id.suggestionTip_title;
      AppCompatTextView suggestionTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTipTitle == null) {
        break missingId;
      }

      return new LayoutGreetingSuggestionBinding((ConstraintLayout) rootView, allTipsLayout,
          suggestionTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
