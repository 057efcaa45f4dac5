/*
 * Binds the profile details card: an info image and text views for age and gender under a
 * ConstraintLayout root. bind looks up the three children by ID in a fixed order and builds the
 * binding only if all are present; otherwise it throws with the missing resource name. The inflate
 * overloads produce the view tree and defer to bind. All references are final and captured once.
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

public final class LayoutProfileDetailsCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView; a different widget under this ID fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewInfo;

  @NonNull
  public final AppCompatTextView tvUserAge;

  @NonNull
  public final AppCompatTextView tvUserGender;

  /**
   * Only bind calls this, after all three lookups return non-null.
   */
  private LayoutProfileDetailsCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewInfo, @NonNull AppCompatTextView tvUserAge,
      @NonNull AppCompatTextView tvUserGender) {
    this.rootView = rootView;
    this.imageViewInfo = imageViewInfo;
    this.tvUserAge = tvUserAge;
    this.tvUserGender = tvUserGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailsCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileDetailsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root; a given parent is added
    // to by hand below.
    View root = inflater.inflate(R.layout.layout_profile_details_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDetailsCardviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // If both tv_user_age and tv_user_gender are missing, the break happens at tv_user_age and
    // only that ID is reported.
    missingId: {
      id = R.id.imageView_info;
      AppCompatImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      AppCompatTextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_gender;
      AppCompatTextView tvUserGender = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGender == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutProfileDetailsCardviewBinding((ConstraintLayout) rootView, imageViewInfo,
          tvUserAge, tvUserGender);
    }
    // id still holds the ID of the failed lookup, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
