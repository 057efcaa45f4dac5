/*
 * Turns the layout_item_in_session_other_user_pref_language view tree into typed references to a
 * close image and a language text view. inflate builds the tree and passes the root to bind. bind
 * looks up close_suggestion, then pref_language_tv, and throws on the first one absent. Because of
 * that order, a layout that lacks both views reports close_suggestion. A built binding has both
 * fields non-null.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemInSessionOtherUserPrefLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSuggestion;

  @NonNull
  public final AppCompatTextView prefLanguageTv;

  private LayoutItemInSessionOtherUserPrefLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSuggestion, @NonNull AppCompatTextView prefLanguageTv) {
    this.rootView = rootView;
    this.closeSuggestion = closeSuggestion;
    this.prefLanguageTv = prefLanguageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInSessionOtherUserPrefLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInSessionOtherUserPrefLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // returning the root itself for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_in_session_other_user_pref_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInSessionOtherUserPrefLanguageBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below, which skips
    // construction.
    missingId: {
      id = R.id.close_suggestion;
      AppCompatImageView closeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (closeSuggestion == null) {
        break missingId;
      }

      // This lookup runs only after close_suggestion was found, so id changes here only when the
      // first view exists.
      id = R.id.pref_language_tv;
      AppCompatTextView prefLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (prefLanguageTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both children were found.
      return new LayoutItemInSessionOtherUserPrefLanguageBinding((ConstraintLayout) rootView,
          closeSuggestion, prefLanguageTv);
    }
    // The full resource name, such as one ending in id/pref_language_tv, makes the message name
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
