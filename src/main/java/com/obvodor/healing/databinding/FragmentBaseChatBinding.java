/*
 * Binds fragment_base_chat, whose entire content is one FragmentContainerView, exposed as
 * navHostChat and also returned by getRoot. Either inflate overload delegates to bind, and bind
 * can also wrap a view that is already in the hierarchy.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

public final class FragmentBaseChatBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostChat;

  private FragmentBaseChatBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostChat) {
    this.rootView = rootView;
    this.navHostChat = navHostChat;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout parameters. The attach step
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the container is the root, there is nothing to search. A null view hits the explicit
    // check above, and a root of the wrong class throws ClassCastException at this cast.
    FragmentContainerView navHostChat = (FragmentContainerView) rootView;

    return new FragmentBaseChatBinding((FragmentContainerView) rootView, navHostChat);
  }
}
