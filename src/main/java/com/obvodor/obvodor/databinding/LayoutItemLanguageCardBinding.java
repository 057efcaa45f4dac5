/*
 * Binds the language card layout to typed references for its initial and name text views. The root
 * ConstraintLayout doubles as the languageCard field. bind resolves the two text views once and
 * throws if either is absent.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutItemLanguageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind sets both from the single root argument.
   */
  @NonNull
  public final ConstraintLayout languageCard;

  @NonNull
  public final AppCompatTextView languageInitial;

  @NonNull
  public final AppCompatTextView languageName;

  private LayoutItemLanguageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageCard, @NonNull AppCompatTextView languageInitial,
      @NonNull AppCompatTextView languageName) {
    this.rootView = rootView;
    this.languageCard = languageCard;
    this.languageInitial = languageInitial;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it; addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_language_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The card is the root itself, not a child lookup, so this cast runs first: a root that is
      // not a ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout languageCard = (ConstraintLayout) rootView;

      id = R.id.language_initial;
      AppCompatTextView languageInitial = ViewBindings.findChildViewById(rootView, id);
      if (languageInitial == null) {
        break missingId;
      }

      id = R.id.language_name;
      AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The same root is passed twice, so getRoot() and languageCard return one view.
      return new LayoutItemLanguageCardBinding((ConstraintLayout) rootView, languageCard,
          languageInitial, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
