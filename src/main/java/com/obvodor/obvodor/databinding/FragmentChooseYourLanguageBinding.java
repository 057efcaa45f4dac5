/*
 * Binds the choose-your-language layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_choose_your_language, optionally adds it to a parent, and hands the root
 * to bind. bind looks up seven required children by id and returns a binding holding them, or
 * throws naming the first id it could not find. Once built, the object only holds final
 * references, so callers read views through its public fields and the ConstraintLayout root
 * through getRoot.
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

public final class FragmentChooseYourLanguageBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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
   * Private, so every instance comes from bind, which has already checked that each view argument
   * was found.
   */
  private FragmentChooseYourLanguageBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChooseYourLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseYourLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it; attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_choose_your_language, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseYourLanguageBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both the English and Hindi prompts are absent, the
      // error names chose_your_pref_language_en_tv.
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

      id = R.id.logo_image_view;
      ShapeableImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new FragmentChooseYourLanguageBinding((ConstraintLayout) rootView,
          choseYourPrefLanguageEnTv, choseYourPrefLanguageHiTv, clarityTagLineTv,
          indiaSBiggestTv, languageEnglishBt, languageHindiBt, logoImageView);
    }
    // id still holds the failing lookup's value, because each assignment comes just before its
    // lookup; getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
