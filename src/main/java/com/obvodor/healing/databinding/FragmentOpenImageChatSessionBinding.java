/*
 * Binds the single-image chat screen: inflating R.layout.fragment_open_image_chat_session, or
 * binding an existing root, yields the ConstraintLayout root plus its app bar, back image button
 * and image view. bind throws, naming the first of these three ids it cannot find.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.healing.R;

/**
 * Holds three required children and no nested bindings, each set once by the private constructor.
 */
public final class FragmentOpenImageChatSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backBt;

  @NonNull
  public final AppCompatImageView imageView;

  private FragmentOpenImageChatSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton backBt,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBt = backBt;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImageChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImageChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_open_image_chat_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImageChatSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is app_bar, back_bt, image_view. If both back_bt and image_view are missing,
    // the message names back_bt because the block stops at the first miss.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_bt;
      AppCompatImageButton backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout.
      return new FragmentOpenImageChatSessionBinding((ConstraintLayout) rootView, appBar, backBt,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
