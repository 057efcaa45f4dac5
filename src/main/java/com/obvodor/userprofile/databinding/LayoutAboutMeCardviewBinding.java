/*
 * Binds layout_about_me_cardview, rooted at a ConstraintLayout, to its single required text view
 * tvDetailedAboutMe. bind performs one id lookup and either returns the binding or throws a
 * NullPointerException naming tv_detailed_about_me; both inflate overloads end in bind.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutAboutMeCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDetailedAboutMe;

  private LayoutAboutMeCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDetailedAboutMe) {
    this.rootView = rootView;
    this.tvDetailedAboutMe = tvDetailedAboutMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutMeCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutMeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; addView below attaches only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_about_me_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutMeCardviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // With one required child, the labeled block has a single exit, so reaching the throw below
      // always means this lookup failed.
      id = R.id.tv_detailed_about_me;
      AppCompatTextView tvDetailedAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAboutMe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new LayoutAboutMeCardviewBinding((ConstraintLayout) rootView, tvDetailedAboutMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
