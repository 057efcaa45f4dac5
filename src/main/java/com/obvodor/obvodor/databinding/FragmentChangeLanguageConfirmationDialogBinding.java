/*
 * Wraps the layout R.layout.fragment_change_language_confirmation_dialog, with a ConstraintLayout
 * root, in typed references to two buttons, two text views and a nested ConstraintLayout. inflate
 * delegates to bind, which resolves the five children in a fixed order. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first missing ID.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentChangeLanguageConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton changeToPrefLangBt;

  @NonNull
  public final AppCompatTextView headerTv;

  /**
   * A second ConstraintLayout found below the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final AppCompatTextView questionTv;

  @NonNull
  public final AppCompatButton yesBt;

  private FragmentChangeLanguageConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changeToPrefLangBt, @NonNull AppCompatTextView headerTv,
      @NonNull ConstraintLayout mainFrame, @NonNull AppCompatTextView questionTv,
      @NonNull AppCompatButton yesBt) {
    this.rootView = rootView;
    this.changeToPrefLangBt = changeToPrefLangBt;
    this.headerTv = headerTv;
    this.mainFrame = mainFrame;
    this.questionTv = questionTv;
    this.yesBt = yesBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached; use the three-argument form to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return the parent instead of the root, so the root is added
    // by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_language_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.change_to_pref_lang_bt;
      AppCompatButton changeToPrefLangBt = ViewBindings.findChildViewById(rootView, id);
      if (changeToPrefLangBt == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.main_frame;
      // main_frame is searched for below the root, never on the root itself, so the layout needs
      // this nested container as well as its outer root.
      ConstraintLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.question_tv;
      AppCompatTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.yes_bt;
      AppCompatButton yesBt = ViewBindings.findChildViewById(rootView, id);
      if (yesBt == null) {
        break missingId;
      }

      return new FragmentChangeLanguageConfirmationDialogBinding((ConstraintLayout) rootView,
          changeToPrefLangBt, headerTv, mainFrame, questionTv, yesBt);
    }
    // Reached only through a break, with id holding the last ID tried. If yes_bt alone is absent,
    // the message names id/yes_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
