/*
 * Binds a user avatar item: a ConstraintLayout root, which also fills inboxHealeeAvatarRoot, and
 * two children, an image view and a LinearLayoutCompat around it. inflate inflates the item and
 * passes it to bind; bind finds the two children by id and either returns the holder or throws
 * with the missing id.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutUserAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final LinearLayoutCompat avatarLl;

  @NonNull
  public final ConstraintLayout inboxHealeeAvatarRoot;

  private LayoutUserAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull LinearLayoutCompat avatarLl,
      @NonNull ConstraintLayout inboxHealeeAvatarRoot) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarLl = avatarLl;
    this.inboxHealeeAvatarRoot = inboxHealeeAvatarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root, not parent, which keeps bind searching
    // the right tree.
    View root = inflater.inflate(R.layout.layout_user_avatar_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAvatarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The image is looked up before the container, so if both are missing the exception names
      // avatar_image_view.
      id = R.id.avatar_image_view;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatar_ll;
      LinearLayoutCompat avatarLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarLl == null) {
        break missingId;
      }

      // Filled by casting the root rather than by lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout inboxHealeeAvatarRoot = (ConstraintLayout) rootView;

      return new LayoutUserAvatarItemBinding((ConstraintLayout) rootView, avatarImageView, avatarLl,
          inboxHealeeAvatarRoot);
    }
    // Converts the last id tried into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
