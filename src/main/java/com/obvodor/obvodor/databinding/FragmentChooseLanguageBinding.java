/*
 * Wraps the choose-language layout so callers reach its text view and grid through fields instead
 * of repeated lookups. Both inflate overloads expand the layout and pass the root to bind. bind
 * searches for both required children in a fixed order and fails fast if either is absent. getRoot
 * exposes the ScrollView root.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView chooseYourLangTv;

  @NonNull
  public final GridLayout languagesContainer;

  private FragmentChooseLanguageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView chooseYourLangTv, @NonNull GridLayout languagesContainer) {
    this.rootView = rootView;
    this.chooseYourLangTv = chooseYourLangTv;
    this.languagesContainer = languagesContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the ID
    // tried last, so the message names the first child not found.
    missingId: {
      id = R.id.choose_your_lang_tv;
      AppCompatTextView chooseYourLangTv = ViewBindings.findChildViewById(view, id);
      if (chooseYourLangTv == null) {
        break missingId;
      }

      id = R.id.languages_container;
      GridLayout languagesContainer = ViewBindings.findChildViewById(view, id);
      if (languagesContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the layout's top view to be a
      // ScrollView; any other type throws ClassCastException.
      return new FragmentChooseLanguageBinding((ScrollView) view, chooseYourLangTv,
          languagesContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params,
    // while attachment is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
