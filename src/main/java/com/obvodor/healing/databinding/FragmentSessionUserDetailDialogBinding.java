/*
 * Binds a user detail dialog layout with a CardView root, holding a loading progress bar and a
 * user image view. bind finds both by id, reporting the first one absent. Both inflate overloads
 * end in bind, and the private constructor makes bind the only way to get an instance.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentSessionUserDetailDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar loadingImageProgressbar;

  @NonNull
  public final AppCompatImageView userImageView;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentSessionUserDetailDialogBinding(@NonNull CardView rootView,
      @NonNull ProgressBar loadingImageProgressbar, @NonNull AppCompatImageView userImageView) {
    this.rootView = rootView;
    this.loadingImageProgressbar = loadingImageProgressbar;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionUserDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionUserDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and attaching happens below only on request. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_session_user_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionUserDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order loadingImage_progressbar, then user_image_view. If both are
    // missing, only loadingImage_progressbar is reported, because the first failure breaks out of
    // the block.
    missingId: {
      id = R.id.loadingImage_progressbar;
      ProgressBar loadingImageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageProgressbar == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new FragmentSessionUserDetailDialogBinding((CardView) rootView,
          loadingImageProgressbar, userImageView);
    }
    // id still holds the lookup that failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
