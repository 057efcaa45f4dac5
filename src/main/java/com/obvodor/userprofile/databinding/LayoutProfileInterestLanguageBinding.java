/*
 * Binds a small profile layout with one image view and a language text view under a
 * ConstraintLayout root. Both inflate overloads go through bind, which requires both children by
 * ID and throws naming the first one not found. The binding then exposes them as final fields
 * alongside getRoot.
 */
package com.obvodor.userprofile.databinding;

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

import com.obvodor.userprofile.R;

public final class LayoutProfileInterestLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView; a different widget under this ID makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageButton2;

  @NonNull
  public final AppCompatTextView tvUserLang;

  /**
   * Private so that only bind, after both lookups succeed, creates instances.
   */
  private LayoutProfileInterestLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageButton2, @NonNull AppCompatTextView tvUserLang) {
    this.rootView = rootView;
    this.imageButton2 = imageButton2;
    this.tvUserLang = tvUserLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInterestLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInterestLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_profile_interest_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInterestLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // imageButton2 is checked first, so if both views are absent only imageButton2 is named in the
    // error.
    missingId: {
      id = R.id.imageButton2;
      AppCompatImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.tv_user_lang;
      AppCompatTextView tvUserLang = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLang == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutProfileInterestLanguageBinding((ConstraintLayout) rootView, imageButton2,
          tvUserLang);
    }
    // Turns the ID held at the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
