/*
 * Inflates the full-screen image layout and looks up its app bar, back button and image view once,
 * keeping them in final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be used on its own for a view tree inflated elsewhere.
 * bind either returns a binding with every field set or throws, never a partly filled one. The
 * layout root must be a ConstraintLayout, since bind casts to it.
 */
package com.obvodor.inbox.databinding;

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
import com.obvodor.inbox.R;

public final class FragmentOpenImageInFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backBt;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentOpenImageInFullScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOpenImageInFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImageInFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns the layout's own root, which bind needs, while
    // the parent still supplies layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_open_image_in_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImageInFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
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

      return new FragmentOpenImageInFullScreenBinding((ConstraintLayout) rootView, appBar, backBt,
          imageView);
    }
    // Example: if app_bar is found but back_bt is not, id holds R.id.back_bt here and the message
    // ends with that resource's full name in package:id/back_bt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
