/*
 * Binds the fragment_user_image_only_dialog layout, whose root is a FrameLayout, to its image view
 * and loading progress bar. inflate passes the inflated view to bind, which looks up both children
 * by id. bind builds the instance only if both exist and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class FragmentUserImageOnlyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar loadingImageProgressbar;

  private FragmentUserImageOnlyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ProgressBar loadingImageProgressbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingImageProgressbar = loadingImageProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserImageOnlyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserImageOnlyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so the root handed to bind is always
    // the FrameLayout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_image_only_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserImageOnlyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Uses the same R.id.loadingImage_progressbar constant as FragmentUserImageDialogBinding, so
      // both layouts share this id name.
      id = R.id.loadingImage_progressbar;
      ProgressBar loadingImageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageProgressbar == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here, after both
      // children were found.
      return new FragmentUserImageOnlyDialogBinding((FrameLayout) rootView, imageView,
          loadingImageProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
