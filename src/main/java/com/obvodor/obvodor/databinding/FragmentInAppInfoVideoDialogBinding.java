/*
 * Binds the fragment_in_app_info_video_dialog layout, whose root is a CoordinatorLayout, to typed
 * references for a ConstraintLayout, a CardView and two image views. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the four children in order and either builds
 * the binding or throws a NullPointerException naming the first id it cannot find.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentInAppInfoVideoDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child found by id, not the root itself; the root CoordinatorLayout is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatImageView mediaImage;

  /**
   * Called only by bind, after all four lookups returned non-null views.
   */
  private FragmentInAppInfoVideoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeDialog, @NonNull AppCompatImageView mediaImage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardView = cardView;
    this.closeDialog = closeDialog;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppInfoVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppInfoVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent then adds the root to parent, which must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_in_app_info_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppInfoVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the message. If both close_dialog and media_image are absent,
    // the break happens at close_dialog, and that is the id reported.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.media_image;
      AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException for a root of another type.
      return new FragmentInAppInfoVideoDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          cardView, closeDialog, mediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
