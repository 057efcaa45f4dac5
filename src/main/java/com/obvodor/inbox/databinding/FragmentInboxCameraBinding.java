/*
 * Binds the camera screen layout to typed view references, so callers need no lookups of their
 * own. inflate builds the view tree from the layout resource, can add it to a parent, and passes
 * it to bind. bind finds each required child in a fixed order. It then either returns a binding
 * that holds all of them or throws, naming the first one it could not find. Instances are
 * immutable and only bind creates them, so every field is non-null in any binding a caller holds.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentInboxCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraSurface;

  @NonNull
  public final AppCompatImageView flipCameraIv;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView openGalleryIv;

  @NonNull
  public final AppCompatImageView takePhotoIv;

  /**
   * Private so that only bind can create an instance, and bind does so only after every view has
   * been found.
   */
  private FragmentInboxCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraSurface, @NonNull AppCompatImageView flipCameraIv,
      @NonNull Guideline guideline1, @NonNull AppCompatImageView openGalleryIv,
      @NonNull AppCompatImageView takePhotoIv) {
    this.rootView = rootView;
    this.cameraSurface = cameraSurface;
    this.flipCameraIv = flipCameraIv;
    this.guideline1 = guideline1;
    this.openGalleryIv = openGalleryIv;
    this.takePhotoIv = takePhotoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that match it. The inflater
    // is always told not to attach, because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_inbox_camera, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxCameraBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the id that
    // failed. Checking stops at the first miss: if flip_camera_iv and take_photo_iv are both
    // absent, only flip_camera_iv is reported.
    missingId: {
      id = R.id.camera_surface;
      PreviewView cameraSurface = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurface == null) {
        break missingId;
      }

      id = R.id.flip_camera_iv;
      AppCompatImageView flipCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraIv == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.open_gallery_iv;
      AppCompatImageView openGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryIv == null) {
        break missingId;
      }

      id = R.id.take_photo_iv;
      AppCompatImageView takePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentInboxCameraBinding((ConstraintLayout) rootView, cameraSurface, flipCameraIv,
          guideline1, openGalleryIv, takePhotoIv);
    }
    // Turns the numeric id into its resource name, so the exception shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
