/*
 * Binds the fragment_chat_session_camera layout: a CameraX PreviewView surface, three image
 * controls and a guideline. inflate builds the tree detached, attaches it to parent only on
 * request, and delegates to bind. bind resolves the five children in a fixed order and stops at
 * the first one that is absent. The resulting holder keeps final references, so callers read views
 * from its fields instead of looking them up again.
 */
package com.obvodor.healing.databinding;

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

import com.obvodor.healing.R;

@SuppressWarnings("ALL")
public final class FragmentChatSessionCameraBinding implements ViewBinding {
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

  private FragmentChatSessionCameraBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChatSessionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSessionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and the view is added to
    // parent only once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_chat_session_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSessionCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // In this labeled block, every failed lookup breaks out to the code after it, so one throw
    // site serves all five ids. The return inside is reached only when every view was found.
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

      // A Guideline is a View with an id like any other, so a missing guideline fails binding just
      // as a missing button does.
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

      // The cast assumes the layout root is a ConstraintLayout. The five ids above are searched
      // among rootView's descendants, not on the root itself.
      return new FragmentChatSessionCameraBinding((ConstraintLayout) rootView, cameraSurface,
          flipCameraIv, guideline1, openGalleryIv, takePhotoIv);
    }
    // For example, if take_photo_iv is absent, id still equals R.id.take_photo_iv when the block
    // exits, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
