/*
 * Gives typed access to the views of layout_nav_header, whose root is a LinearLayoutCompat rather
 * than a ConstraintLayout. The inflate overloads produce the tree and delegate to bind. bind
 * resolves the mobile text, user image and username by id, in that order, and returns an immutable
 * holder. If any of them is absent, bind throws with that view's resource name.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutNavHeaderBinding implements ViewBinding {
  /**
   * The root field is typed LinearLayoutCompat, so the root element of the layout must be that
   * class for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView navHeaderMobile;

  @NonNull
  public final AppCompatImageView navHeaderUserImage;

  @NonNull
  public final AppCompatTextView navHeaderUsername;

  private LayoutNavHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView navHeaderMobile, @NonNull AppCompatImageView navHeaderUserImage,
      @NonNull AppCompatTextView navHeaderUsername) {
    this.rootView = rootView;
    this.navHeaderMobile = navHeaderMobile;
    this.navHeaderUserImage = navHeaderUserImage;
    this.navHeaderUsername = navHeaderUsername;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the layout attributes of the root element, since no container exists to
    // generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here, so the call returns the header root; addView below attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required child not found.
    int id;
    missingId: {
      // The lookups run mobile, image, then username; the first one that is missing ends the
      // search and is the one reported.
      id = R.id.nav_header_mobile;
      AppCompatTextView navHeaderMobile = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderMobile == null) {
        break missingId;
      }

      id = R.id.nav_header_user_image;
      AppCompatImageView navHeaderUserImage = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserImage == null) {
        break missingId;
      }

      id = R.id.nav_header_username;
      AppCompatTextView navHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUsername == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all three children are found; any other
      // root class then fails with ClassCastException.
      return new LayoutNavHeaderBinding((LinearLayoutCompat) rootView, navHeaderMobile,
          navHeaderUserImage, navHeaderUsername);
    }
    // The resource name of the failing id, for example one ending in id/nav_header_username, is
    // what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
