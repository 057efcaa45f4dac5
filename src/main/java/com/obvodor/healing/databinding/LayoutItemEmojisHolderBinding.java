/*
 * Turns the layout_item_emojis_holder view tree into typed references to its title text view and
 * its GridLayout. inflate builds the tree and passes the root to bind. bind looks up each child by
 * id, text view first, and throws on the first one it cannot find. After a binding is built, both
 * child fields are non-null.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemEmojisHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emojiTypeNameTv;

  @NonNull
  public final GridLayout emojisGrid;

  private LayoutItemEmojisHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emojiTypeNameTv, @NonNull GridLayout emojisGrid) {
    this.rootView = rootView;
    this.emojiTypeNameTv = emojiTypeNameTv;
    this.emojisGrid = emojisGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmojisHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmojisHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater use parent's layout params and
    // still return this layout's root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_emojis_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmojisHolderBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; success returns from inside the block.
    missingId: {
      id = R.id.emoji_type_name_tv;
      AppCompatTextView emojiTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTypeNameTv == null) {
        break missingId;
      }

      id = R.id.emojis_grid;
      GridLayout emojisGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojisGrid == null) {
        break missingId;
      }

      // The cast runs only after both children are found, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutItemEmojisHolderBinding((ConstraintLayout) rootView, emojiTypeNameTv,
          emojisGrid);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/emojis_grid, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
