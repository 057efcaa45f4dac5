/*
 * Wraps the layout_item_emoji layout, whose root is itself the text view exposed as itemEmoji.
 * Both inflate overloads end in bind, which casts that root and stores it twice. The one-argument
 * inflate returns a view that has no parent.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemEmojiBinding implements ViewBinding {
  /**
   * bind passes the same object here and to itemEmoji, so getRoot() and itemEmoji always refer to
   * one view.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemEmoji;

  private LayoutItemEmojiBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemEmoji) {
    this.rootView = rootView;
    this.itemEmoji = itemEmoji;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and still return the inflated root, which bind needs; a true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmojiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the bound view, and a root of any other type
    // throws ClassCastException here.
    AppCompatTextView itemEmoji = (AppCompatTextView) rootView;

    return new LayoutItemEmojiBinding((AppCompatTextView) rootView, itemEmoji);
  }
}
