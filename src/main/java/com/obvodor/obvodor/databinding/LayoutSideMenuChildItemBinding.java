/*
 * Binds a menu row whose ConstraintLayout root holds a text view and an image view. The inflate
 * methods create the row and pass its root to bind, which looks both children up by ID and throws
 * a NullPointerException naming the first one absent. The root is kept private and returned by
 * getRoot.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class LayoutSideMenuChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sideMenuChildItem;

  @NonNull
  public final AppCompatImageView sideMenuChildItemIv;

  private LayoutSideMenuChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sideMenuChildItem,
      @NonNull AppCompatImageView sideMenuChildItemIv) {
    this.rootView = rootView;
    this.sideMenuChildItem = sideMenuChildItem;
    this.sideMenuChildItemIv = sideMenuChildItemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container to produce layout params, and the row stays
    // detached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done below, so bind gets the row's
    // root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_side_menu_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideMenuChildItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    missingId: {
      // The text view is checked before the image. If only side_menu_child_item_iv is absent, the
      // first lookup passes and id holds R.id.side_menu_child_item_iv when the message is built.
      id = R.id.side_menu_child_item;
      AppCompatTextView sideMenuChildItem = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuChildItem == null) {
        break missingId;
      }

      id = R.id.side_menu_child_item_iv;
      AppCompatImageView sideMenuChildItemIv = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuChildItemIv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutSideMenuChildItemBinding((ConstraintLayout) rootView, sideMenuChildItem,
          sideMenuChildItemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
