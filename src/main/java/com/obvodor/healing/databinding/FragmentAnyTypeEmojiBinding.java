/*
 * Wraps fragment_any_type_emoji, a layout consisting of just a RecyclerView, so emojiRecyclerView
 * and getRoot return the same list view. Creation always passes through bind, whether the view was
 * inflated here or supplied by the caller.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

public final class FragmentAnyTypeEmojiBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  private FragmentAnyTypeEmojiBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnyTypeEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnyTypeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters. Attachment waits for the check below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_any_type_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnyTypeEmojiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check of the layout's shape: a root of another class throws
    // ClassCastException, and a null root was already rejected above.
    RecyclerView emojiRecyclerView = (RecyclerView) rootView;

    return new FragmentAnyTypeEmojiBinding((RecyclerView) rootView, emojiRecyclerView);
  }
}
