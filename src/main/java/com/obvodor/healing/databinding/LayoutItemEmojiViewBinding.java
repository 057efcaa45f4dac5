/*
 * Wraps the layout_item_emoji_view layout, whose root is itself the text view exposed as emoji.
 * Both inflate overloads end in bind, which casts that root and stores it in both fields. The
 * one-argument inflate returns a view that has no parent.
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
public final class LayoutItemEmojiViewBinding implements ViewBinding {
  /**
   * bind passes the same object here and to emoji, so getRoot() and emoji always refer to one
   * view.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView emoji;

  private LayoutItemEmojiViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent and
    // still return the inflated root for bind; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmojiViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the bound view, and a root that is not an
    // AppCompatTextView throws ClassCastException here.
    AppCompatTextView emoji = (AppCompatTextView) rootView;

    return new LayoutItemEmojiViewBinding((AppCompatTextView) rootView, emoji);
  }
}
