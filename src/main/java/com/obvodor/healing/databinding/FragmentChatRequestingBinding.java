/*
 * Binds the fragment_chat_requesting layout, whose root FrameLayout is also its only exposed view.
 * inflate creates the tree unattached, optionally adds it to parent, and then bind casts the root
 * and stores it in both fields. No child lookup happens, so bind never fails with a missing-id
 * message; it fails only on a null root or a root that is not a FrameLayout.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

@SuppressWarnings("ALL")
public final class FragmentChatRequestingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fullScreenRequestLayoutContainer;

  private FragmentChatRequestingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fullScreenRequestLayoutContainer) {
    this.rootView = rootView;
    this.fullScreenRequestLayoutContainer = fullScreenRequestLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRequestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRequestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_requesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRequestingBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this null check is the only validation bind performs before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than searched, so this field and getRoot refer to one view object.
    FrameLayout fullScreenRequestLayoutContainer = (FrameLayout) rootView;

    return new FragmentChatRequestingBinding((FrameLayout) rootView,
        fullScreenRequestLayoutContainer);
  }
}
