/*
 * Wraps the layout R.layout.fragment_change_your_language, with a ConstraintLayout root, in typed
 * references to four text views, two buttons and a ShapeableImageView. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up the seven children by ID in a
 * fixed order and returns a binding with every field set, or throws a NullPointerException naming
 * the first ID it could not find. Instances keep no state beyond these view references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.obvodor.R;

public final class FragmentChangeYourLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView choseYourPrefLanguageEnTv;

  @NonNull
  public final AppCompatTextView choseYourPrefLanguageHiTv;

  @NonNull
  public final AppCompatTextView clarityTagLineTv;

  @NonNull
  public final AppCompatTextView indiaSBiggestTv;

  @NonNull
  public final AppCompatButton languageEnglishBt;

  @NonNull
  public final AppCompatButton languageHindiBt;

  @NonNull
  public final ShapeableImageView logoImageView;

  /**
   * Private, so every instance comes from bind and holds children that were all found.
   */
  private FragmentChangeYourLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView choseYourPrefLanguageEnTv,
      @NonNull AppCompatTextView choseYourPrefLanguageHiTv,
      @NonNull AppCompatTextView clarityTagLineTv, @NonNull AppCompatTextView indiaSBiggestTv,
      @NonNull AppCompatButton languageEnglishBt, @NonNull AppCompatButton languageHindiBt,
      @NonNull ShapeableImageView logoImageView) {
    this.rootView = rootView;
    this.choseYourPrefLanguageEnTv = choseYourPrefLanguageEnTv;
    this.choseYourPrefLanguageHiTv = choseYourPrefLanguageHiTv;
    this.clarityTagLineTv = clarityTagLineTv;
    this.indiaSBiggestTv = indiaSBiggestTv;
    this.languageEnglishBt = languageEnglishBt;
    this.languageHindiBt = languageHindiBt;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeYourLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeYourLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the layout root, not the parent. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_your_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeYourLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById walks the root's children and searches each subtree, returning null when
      // the root is not a ViewGroup. A root that is a bare view therefore fails here, reporting
      // this first ID.
      id = R.id.chose_your_pref_language_en_tv;
      AppCompatTextView choseYourPrefLanguageEnTv = ViewBindings.findChildViewById(rootView, id);
      if (choseYourPrefLanguageEnTv == null) {
        break missingId;
      }

      id = R.id.chose_your_pref_language_hi_tv;
      AppCompatTextView choseYourPrefLanguageHiTv = ViewBindings.findChildViewById(rootView, id);
      if (choseYourPrefLanguageHiTv == null) {
        break missingId;
      }

      id = R.id.clarity_tag_line_tv;
      AppCompatTextView clarityTagLineTv = ViewBindings.findChildViewById(rootView, id);
      if (clarityTagLineTv == null) {
        break missingId;
      }

      id = R.id.india_s_biggest_tv;
      AppCompatTextView indiaSBiggestTv = ViewBindings.findChildViewById(rootView, id);
      if (indiaSBiggestTv == null) {
        break missingId;
      }

      id = R.id.language_english_bt;
      AppCompatButton languageEnglishBt = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglishBt == null) {
        break missingId;
      }

      id = R.id.language_hindi_bt;
      AppCompatButton languageHindiBt = ViewBindings.findChildViewById(rootView, id);
      if (languageHindiBt == null) {
        break missingId;
      }

      // Last in the order: if the logo view and an earlier child are both absent, the earlier
      // child's ID is reported, since the break happens there first.
      id = R.id.logo_image_view;
      ShapeableImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup succeeds. A different root type
      // makes it throw ClassCastException instead of the missing-ID error.
      return new FragmentChangeYourLanguageBinding((ConstraintLayout) rootView,
          choseYourPrefLanguageEnTv, choseYourPrefLanguageHiTv, clarityTagLineTv, indiaSBiggestTv,
          languageEnglishBt, languageHindiBt, logoImageView);
    }
    // For a layout without language_hindi_bt, id is R.id.language_hindi_bt here. getResourceName
    // turns it into a name ending in id/language_hindi_bt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
